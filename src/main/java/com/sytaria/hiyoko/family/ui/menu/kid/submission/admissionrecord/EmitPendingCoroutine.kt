/*
 * Sends the given flag to the view model's eventChannelFour from a coroutine.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.admissionrecord

suspend fun EmitPendingCoroutine(
    viewModel: AdmissionRecordViewModel,
    flag: Boolean,
) {
    viewModel.eventChannelFour.send(
        flag
    )
}
