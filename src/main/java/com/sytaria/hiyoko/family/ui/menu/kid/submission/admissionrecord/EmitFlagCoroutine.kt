/*
 * Sends the given flag to the view model's eventChannelFive from a coroutine.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.admissionrecord

suspend fun EmitFlagCoroutine(
    viewModel: AdmissionRecordViewModel,
    flag: Boolean,
) {
    viewModel.eventChannelFive.send(
        flag
    )
}
