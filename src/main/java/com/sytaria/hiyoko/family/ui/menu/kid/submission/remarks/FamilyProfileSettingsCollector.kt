/*
 * Feeds each selected family profile setting into the remarks view model's draft source through
 * ProfileSettingSubmitHandler, and collectLatest cancels a handler still running when a newer
 * setting arrives.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.remarks

import com.sytaria.hiyoko.shared.domain.common.IndexedFlowSwitch
import kotlinx.coroutines.flow.collectLatest

/**
 * Collects the selected family profile setting from the settings view model.
 */
class FamilyProfileSettingsCollector(
    private val fragment: KidMemoryRemarksFragment,
) {
    suspend operator fun invoke() {
        val settingsViewModel by fragment.kidFamilyProfileSettingsViewModel
        IndexedFlowSwitch(settingsViewModel.selectedProfile, 5)
            .collectLatest { ProfileSettingSubmitHandler(fragment).invoke(it) }
    }
}
