/*
 * Sends true on uiEventChannel when value is -1 or at least one whole day has passed since it; 23
 * hours elapsed sends false.
 */
package com.sytaria.hiyoko.family.ui.agreement

import java.util.concurrent.TimeUnit

internal suspend fun AgreementExpiryCheck(viewModel: AgreementVersionSharedViewModel, value: Long) {
    if (value == -1L) {
        viewModel.uiEventChannel.send(true)
    } else {
        val remainingMs = System.currentTimeMillis() - value
        val timeDifference = TimeUnit.MILLISECONDS.toDays(remainingMs)
        val hasPassed = timeDifference > 0
        viewModel.uiEventChannel.send(hasPassed)
    }
}
