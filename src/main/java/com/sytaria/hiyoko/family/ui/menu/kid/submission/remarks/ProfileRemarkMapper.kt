/*
 * Turns each emitted profile and settings pair into the two pieces of screen state the remarks
 * view model exposes. The plain note becomes remarkItem, and the enabled custom fields become
 * remarkList, which RemarkTextEditHandler later edits by position.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.remarks

import com.sytaria.hiyoko.family.ui.menu.kid.growthrecord.detail.FieldComparator
import com.sytaria.hiyoko.shared.domain.kidmemory.model.profiledata.KidFamilyProfile
import com.sytaria.hiyoko.shared.domain.kidmemory.model.profiledata.KidFamilyProfileCustom
import com.sytaria.hiyoko.shared.domain.kidmemory.model.setting.KidFamilyProfileSetting
import kotlinx.coroutines.flow.FlowCollector

class ProfileRemarkMapper(
    private val viewModel: KidMemoryRemarksViewModel
) : FlowCollector<Pair<KidFamilyProfile?, KidFamilyProfileSetting?>> {
    override suspend fun emit(value: Pair<KidFamilyProfile?, KidFamilyProfileSetting?>) {
        val profile = value.component1()
        val profileSetting = value.component2()

        // A null profile gives an empty remark, and isEnable is true only when noteEnabled is
        // exactly true, so a missing setting hides the note.
        viewModel.remarkItem.value = RemarkItem(
            remark = profile?.note ?: "",
            isEnable = profileSetting?.noteEnabled == true,
            label = profileSetting?.noteLabel
        )

        // Only settings whose enabled flag is exactly true produce a row, and a null settings
        // object yields an empty remarkList.
        val enabledSettings = profileSetting?.kidFamilyCustomProfileSettings
            ?.filter { it.enabled == true }
        val existingCustoms = profile?.kidFamilyCustomProfile
            ?.filterIsInstance<KidFamilyProfileCustom.Custom>()
            ?: emptyList()

        // Each enabled setting reuses the first saved custom with the same idx, or gets a blank
        // one with null ids. Every errorMsg restarts at null. Example: enabled idx 1 and 3 with a
        // saved custom at idx 3 give a blank row for 1 and the saved text for 3.
        viewModel.remarkList.value = enabledSettings
            ?.sortedWith(FieldComparator(2))
            ?.map { setting ->
                existingCustoms.firstOrNull { it.idx == setting.idx }?.let { custom ->
                    CustomItem(label = setting.label ?: "", custom = custom, errorMsg = null)
                } ?: CustomItem(
                    label = setting.label ?: "",
                    custom = KidFamilyProfileCustom.Custom(
                        id = null,
                        kidFamilyProfileId = null,
                        kidFamilyProfileCustomSettingId = null,
                        idx = setting.idx,
                        text = "",
                        createdAt = null,
                        updatedAt = null
                    ),
                    errorMsg = null
                )
            }
            ?: emptyList()
    }
}
