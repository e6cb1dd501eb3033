/*
 * Collects the shared settings view model's events into a new AdmissionRecordUiCollector for the
 * fragment, suspending while collection runs.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.admissionrecord

class AdmissionRecordSettingsObserver(
    private val fragment: AdmissionRecordFragment,
) {
    suspend fun observe() {
        fragment.kidFamilyProfileSettingsSharedViewModel.events.collect(AdmissionRecordUiCollector(fragment, 4))
    }
}
