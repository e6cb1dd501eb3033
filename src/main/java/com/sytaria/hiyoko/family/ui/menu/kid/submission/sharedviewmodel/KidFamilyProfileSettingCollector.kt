/*
 * Copies a loaded profile's setting into selectedProfile. The Any? overload casts its argument to
 * KidFamilyProfile and delegates, so callbacks that pass untyped results can reach the typed
 * version.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.sharedviewmodel

import com.sytaria.hiyoko.shared.domain.kidmemory.model.profiledata.KidFamilyProfile

internal suspend fun KidFamilyProfileSettingsSharedViewModel.KidFamilyProfileSettingCollector(
    viewModel: KidFamilyProfileSettingsSharedViewModel,
    profile: KidFamilyProfile
) {
    val kidFamilyProfileSetting = profile.kidFamilyProfileSetting
    // A null setting leaves selectedProfile at its previous value rather than clearing it.
    if (kidFamilyProfileSetting != null) {
        viewModel.selectedProfile.value = kidFamilyProfileSetting
    }
}

/** A use case's untyped result value: the loaded profile. */
@JvmName("profileSettingOf")
internal suspend fun KidFamilyProfileSettingsSharedViewModel.KidFamilyProfileSettingCollector(viewModel: KidFamilyProfileSettingsSharedViewModel, profile: Any?) =
    KidFamilyProfileSettingCollector(viewModel, profile as KidFamilyProfile)
