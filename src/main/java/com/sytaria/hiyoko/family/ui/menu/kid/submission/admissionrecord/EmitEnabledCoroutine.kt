/*
 * Sends the given enabled value to the view model's eventChannelThree from a coroutine.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.admissionrecord

suspend fun EmitEnabledCoroutine(
    viewModel: AdmissionRecordViewModel,
    enabled: Boolean,
) {
    viewModel.eventChannelThree.send(
        enabled
    )
}
