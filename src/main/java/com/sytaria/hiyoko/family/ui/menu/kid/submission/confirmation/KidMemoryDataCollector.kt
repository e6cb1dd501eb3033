/*
 * Turns each emitted pair of submitted update and profile setting into the confirmation screen's
 * contents. It stores the update and the selected setting id in the fragment's view model, then
 * fills the parent, kid, pickup and other-item adapters. Every visibility flag defaults to true
 * when no setting is present. It reads and writes the fragment's adapters and binding directly, so
 * each emission must arrive while the fragment's view exists.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.confirmation

import com.sytaria.hiyoko.family.ui.menu.kid.submission.value
import com.sytaria.hiyoko.family.ui.menu.kid.submission.remarks.kidFamilyCustomProfileSettings
import android.view.View
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.ui.menu.kid.growthrecord.detail.FieldComparator
import com.sytaria.hiyoko.family.ui.menu.kid.submission.confirmation.adapter.KidMemoryKidDataConfirmationAdapter
import com.sytaria.hiyoko.family.ui.menu.kid.submission.confirmation.adapter.KidMemoryOtherRemarkDataConfirmationAdapter
import com.sytaria.hiyoko.family.ui.menu.kid.submission.confirmation.adapter.KidMemoryParentDataConfirmationAdapter
import com.sytaria.hiyoko.family.ui.menu.kid.submission.confirmation.adapter.KidMemoryPickupperDataConfirmationAdapter
import com.sytaria.hiyoko.shared.domain.kidmemory.model.KidFamilyProfileUpdate
import com.sytaria.hiyoko.shared.domain.kidmemory.model.KidMemoryDataUpdate
import com.sytaria.hiyoko.shared.domain.kidmemory.model.profiledata.KidFamilyProfileCustom
import com.sytaria.hiyoko.shared.domain.kidmemory.model.profiledata.KidFamilyProfileFamilyMember
import com.sytaria.hiyoko.shared.domain.kidmemory.model.profiledata.KidFamilyProfilePickupers
import com.sytaria.hiyoko.shared.domain.kidmemory.model.setting.KidFamilyProfileSetting
import kotlinx.coroutines.flow.FlowCollector

class KidMemoryDataCollector(private val fragment: KidMemoryInputDataConfirmationFragment) :
    FlowCollector<Pair<KidMemoryDataUpdate?, KidFamilyProfileSetting?>> {

    override suspend fun emit(value: Pair<KidMemoryDataUpdate?, KidFamilyProfileSetting?>) {
        val (familyProfileUpdate, setting) = value
        // A null update leaves the previous confirmationResult in place rather than clearing it.
        familyProfileUpdate?.let {
            fragment.viewModel.confirmationResult.value = it
        }
        // Only a KidFamilyProfileUpdate yields content; for any other update type, or null, the
        // parent and pickup lists are submitted as null and the kid row shows only the name from
        // args.
        val familyProfile =
            (familyProfileUpdate as? KidFamilyProfileUpdate)?.newContent
        // -1 stands in for "no setting" when the setting is absent.
        fragment.viewModel.selectedKidId.value = setting?.id ?: -1L
        // 親画面
        fragment.parentDataConfirmationAdapter.submitList(
            familyProfile?.familyMembers?.filterIsInstance(KidFamilyProfileFamilyMember.FamilyMember::class.java)
                ?.map {
                    // Only FamilyMember entries are shown; other KidFamilyProfileFamilyMember
                    // subtypes are dropped by the filter above.
                    KidMemoryParentDataConfirmationAdapter.Item(
                        it,
                        setting?.familyMemberEmailAddressEnabled ?: true,
                        setting?.familyMemberWorkplaceEnabled ?: true
                    )
                }
        )
        // 園児画面
        fragment.kidDataConfirmationAdapter.submitList(
            listOf(
                KidMemoryKidDataConfirmationAdapter.Item(
                    fragment.args.value.kidName,
                    familyProfile?.postalCode,
                    familyProfile?.address,
                    familyProfile?.preEnrollmentStatus,
                    setting?.preEnrollmentStatusEnabled ?: true
                )
            )
        )
        // お迎え
        fragment.pickupperDataConfirmationAdapter.submitList(
            familyProfile?.pickupers?.filterIsInstance(KidFamilyProfilePickupers.Pickupers::class.java)
                ?.map {
                    // Only Pickupers entries become rows; other KidFamilyProfilePickupers subtypes
                    // are filtered out.
                    KidMemoryPickupperDataConfirmationAdapter.Item(
                        it,
                        setting?.pickuperAddressEnabled ?: true,
                        setting?.pickuperEmergencyPhoneNumberEnabled ?: true
                    )
                }
        )
        // その他（独自項目）
        val allOtherItems = mutableListOf<KidMemoryOtherRemarkDataConfirmationAdapter.Item>()
        // With no setting, no custom rows are produced even if the profile holds custom values,
        // because rows are driven by the settings and not by the data.
        setting?.kidFamilyCustomProfileSettings
            ?.sortedWith(FieldComparator(1))
            ?.forEach {
                // Values are matched to a setting by idx, and if several Custom entries share an
                // idx, the first one wins.
                val familyProfileCustom =
                    familyProfile?.kidFamilyCustomProfile
                        ?.filterIsInstance(KidFamilyProfileCustom.Custom::class.java)
                        ?.firstOrNull { i -> i.idx == it.idx }
                // A setting that is disabled or whose enabled is null is skipped; for example,
                // settings idx 2 enabled and idx 5 disabled give one row, for idx 2, and its text
                // is null when no value has that idx.
                if (it.enabled == true) {
                    val item
                            = KidMemoryOtherRemarkDataConfirmationAdapter.Item(it.label, familyProfileCustom?.text)
                    allOtherItems.add(item)
                }
            }
        // その他（備考）
        if (setting != null && setting.noteEnabled == true) {
            // A null or blank noteLabel falls back to the R.string.label_remarks resource.
            val item = KidMemoryOtherRemarkDataConfirmationAdapter.Item(
                    if (setting.noteLabel.isNullOrBlank()) fragment.getString(R.string.label_remarks)
                    else setting.noteLabel, familyProfile?.note
            )
            allOtherItems.add(item)
        }
        // その他が0件の場合
        if (allOtherItems.isEmpty()) {
            // The card is only ever hidden here, never made visible again, so once an emission
            // leaves it empty it stays hidden for later emissions; binding!! throws if the view is
            // already destroyed.
            fragment.binding!!.cardViewOtherData.visibility = View.GONE
        }
        // The list is submitted even when empty, so rows from an earlier emission are cleared.
        fragment.otherDataConfirmationAdapter.submitList(allOtherItems)
    }
}
