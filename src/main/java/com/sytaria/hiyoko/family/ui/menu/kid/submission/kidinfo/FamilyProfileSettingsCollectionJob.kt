/*
 * Collects the setting flow with ResultFlowCollector wrapping KidInfoFlowCollector in mode 1, the
 * branch that toggles the pre-enrollment fields.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.kidinfo

import com.sytaria.hiyoko.shared.domain.auth.ResultFlowCollector

internal suspend fun collectFamilyProfileSettings(fragment: KidMemoryKidInfoFragment) {
    fragment.familyProfileSettingsViewModelDelegate.value.settingFlow.collect(
        ResultFlowCollector(KidInfoFlowCollector(fragment, 1), 10)
    )
}
