/*
 * Pairs the selected kid data update with the selected family profile, and hands each pair to a
 * KidMemoryDataCollector bound to the fragment.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.confirmation

import com.sytaria.hiyoko.family.ui.menu.kid.submission.admissionrecord.UpdateSettingPairer
import kotlinx.coroutines.flow.combine

class CombinedProfileCoroutine(
    private val fragment: KidMemoryInputDataConfirmationFragment
     ) {
    suspend fun execute() {
        val kidDataUpdateDetailsViewModel = fragment.kidDataUpdateDetailsViewModel
        val familyProfileSettingsViewModel = fragment.familyProfileSettingsViewModel
        // combine emits nothing until both flows have emitted once, and after that it emits again
        // whenever either one changes.
        combine(
            kidDataUpdateDetailsViewModel.selectedUpdate,
            familyProfileSettingsViewModel.selectedProfile,
            transform = UpdateSettingPairer()
        ).collect(KidMemoryDataCollector(fragment))

    }
}
