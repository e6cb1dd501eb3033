/*
 * Sends a bare Unit signal, carrying no data, to the view model's eventChannelTwo.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.admissionrecord

suspend fun EmitUnitCoroutine(
    viewModel: AdmissionRecordViewModel,
) {
    viewModel.eventChannelTwo.send(
        Unit
    )
}
