/*
 * Sends hasError on the view model's eventChannelOne; may suspend until accepted.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.admissionrecord

internal suspend fun sendFlagToChannel(
    model: AdmissionRecordViewModel,
    hasError: Boolean,
) {
    model.eventChannelOne.send(hasError)
}
