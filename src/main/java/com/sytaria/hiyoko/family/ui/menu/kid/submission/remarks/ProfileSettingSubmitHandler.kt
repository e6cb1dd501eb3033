package com.sytaria.hiyoko.family.ui.menu.kid.submission.remarks

import com.sytaria.hiyoko.shared.domain.kidmemory.model.setting.KidFamilyProfileSetting

/**
 * Handles a selected family profile setting for the remarks fragment.
 */
class ProfileSettingSubmitHandler(
    private val fragment: KidMemoryRemarksFragment,
) {
    suspend operator fun invoke(setting: KidFamilyProfileSetting) {
        // Each selected setting replaces the previous draft source.
        fragment.remarksViewModelOf().draftSource.value = setting
    }
}
