/*
 * Renders each combined emission of a kid-profile update and its settings onto the admission
 * record screen. emit shows or hides the parent and pickuper list layouts. With no profile content
 * it resets the view model and the fragment's profiles. Otherwise it rebuilds both list adapters
 * with per-row error flags and pushes the enabled, error and confirmed states. Every emission also
 * launches the shared settings load for the kid and school ids. The three private validators check
 * length limits and a seven-digit postal code, and they are skipped while the update status is
 * PENDING.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.admissionrecord

import com.sytaria.hiyoko.family.ui.menu.kid.submission.remarks.kidFamilyCustomProfileSettings
import android.view.View

import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.shared.domain.kidmemory.model.KidFamilyProfileUpdate
import com.sytaria.hiyoko.shared.domain.kidmemory.model.KidMemoryDataUpdate
import com.sytaria.hiyoko.shared.domain.kidmemory.model.KidMemoryStatus
import com.sytaria.hiyoko.shared.domain.kidmemory.model.profiledata.KidFamilyProfile
import com.sytaria.hiyoko.shared.domain.kidmemory.model.profiledata.KidFamilyProfileFamilyMember
import com.sytaria.hiyoko.shared.domain.kidmemory.model.profiledata.KidFamilyProfilePickupers
import com.sytaria.hiyoko.shared.domain.kidmemory.model.setting.KidFamilyProfileSetting

import androidx.lifecycle.viewModelScope
import com.sytaria.hiyoko.family.ui.menu.kid.submission.sharedviewmodel.LoadKidFamilyProfileSettingsContinuation
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

import java.util.regex.Pattern

class AdmissionRecordStateCollector(
    private val fragment: AdmissionRecordFragment,
) : FlowCollector<Pair<KidMemoryDataUpdate?, KidFamilyProfileSetting?>> {

    override suspend fun emit(state: Pair<KidMemoryDataUpdate?, KidFamilyProfileSetting?>) {
        val update = state.first
        val settings = state.second
        // A null update, or an update of any other type, leaves last null and so takes the reset
        // branch below.
        val last = (update as? KidFamilyProfileUpdate)?.newContent

        // Only FamilyMember entries count, so a list holding only other subtypes shows the empty
        // layout; a null profile or list gives false.
        val parentsExist = last?.familyMembers?.filterIsInstance<KidFamilyProfileFamilyMember.FamilyMember>()?.isNotEmpty() == true
        val pickupersExist = last?.pickupers?.filterIsInstance<KidFamilyProfilePickupers.Pickupers>()?.isNotEmpty() == true
        // Each have/no-item pair gets opposite visibilities so exactly one shows; binding!! throws
        // if binding is null when emit runs.
        fragment.binding!!.parentListHaveItemLayout.visibility = if (parentsExist) View.VISIBLE else View.GONE
        fragment.binding!!.parentListNoItemLayout.visibility = if (!parentsExist) View.VISIBLE else View.GONE
        fragment.binding!!.pickupperListHaveItemLayout.visibility = if (pickupersExist) View.VISIBLE else View.GONE
        fragment.binding!!.pickupperListNoItemLayout.visibility = if (!pickupersExist) View.VISIBLE else View.GONE

        val isConfirmed = update?.status == KidMemoryStatus.CONFIRMED
        val isPending = update?.status == KidMemoryStatus.PENDING

        // True when any custom profile setting has enabled == true or the note is enabled; a null
        // enabled counts as off, and null settings give false.
        fragment.viewModel.emitPendingState((settings?.kidFamilyCustomProfileSettings?.any { it.enabled == true } ?: false) || settings?.noteEnabled == true)
        // Reset path: disables input, clears the flags and error icons, and forgets both the saved
        // and current profile.
        if (last == null) {
            fragment.viewModel.emitEnabledState(false)
            fragment.viewModel.sendFlagToChannel(false)
            fragment.viewModel.emitFlagState(false)
            fragment.viewModel.saveCurrentSettings(null, settings)
            fragment.binding!!.tvKidInfo.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            fragment.binding!!.tvOtherInfo.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            fragment.savedProfile = null
            fragment.currentProfile = null
        }

        fragment.kidFamilyProfileSettingsSharedViewModel.run {
            // Runs on every emission whichever branch follows; launch returns at once, so the rest
            // of emit does not wait for it.
            viewModelScope.launch(dispatcher) { LoadKidFamilyProfileSettingsContinuation(this@run, fragment.args.kidId, fragment.args.schoolId) }
        }

        if (last != null) {
            // This cast cannot fail here, since last is only non-null when update was a
            // KidFamilyProfileUpdate.
            val profileUpdate = update as KidFamilyProfileUpdate
            // Filled when pickupers exist; otherwise the kid's own fields must be present
            val isRequiredInputFilled = run {
                // A null pickupers list counts as having no pickupers.
                val noPickupers = last.pickupers?.filterIsInstance<KidFamilyProfilePickupers.Pickupers>()?.isEmpty() ?: true
                if (!noPickupers) {
                    true
                } else {
                    // Example: with preEnrollmentStatusEnabled true and preEnrollmentStatus null
                    // this is false whatever the address. With that setting off, only postalCode
                    // and address must be non-null, and empty strings pass.
                    !(settings?.preEnrollmentStatusEnabled == true && last.preEnrollmentStatus == null) &&
                            last.postalCode != null && last.address != null
                }
            }

            // hasListError is set inside both mapping lambdas, so it is read only after both lists
            // are built. The block also submits the lists and sets the kid info icon as side
            // effects.
            val hasError = run {
                var hasListError = false

                val adapter = fragment.admissionRecordParentListAdapter
                // familyMembers and pickupers must be non-null whenever content exists, because !!
                // throws otherwise.
                val familyMembers = last.familyMembers!!.filterIsInstance<KidFamilyProfileFamilyMember.FamilyMember>().mapIndexed { i, json ->
                    var isError = false
                    if (profileUpdate.status != KidMemoryStatus.PENDING) {
                        isError = isFamilyMemberError(json)
                    }
                    if (isError) {
                        hasListError = true
                    }
                    // order is the 1-based position among FamilyMember entries only: for
                    // [FamilyMember, other, FamilyMember] the rows get orders 1 and 2.
                    AdmissionRecordParentListAdapter.Item(familyMember = json, hasError = isError, order = i + 1,
                        status = profileUpdate.status)
                }
                adapter.submitList(familyMembers)

                val pickupersAdapter = fragment.admissionRecordPickupperListAdapter
                pickupersAdapter.submitList(last.pickupers!!.filterIsInstance<KidFamilyProfilePickupers.Pickupers>().mapIndexed { i, json ->
                    var isError = false
                    if (profileUpdate.status != KidMemoryStatus.PENDING) {
                        isError = isPickuperError(settings, json)
                    }
                    if (isError) {
                        hasListError = true
                    }
                    AdmissionRecordPickupperListAdapter.Item(picupper = json, hasError = isError, order = i + 1,
                        status = profileUpdate.status)
                })

                // While the status is PENDING the icon is always cleared, because no validation
                // runs.
                val kidInfoError = if (profileUpdate.status == KidMemoryStatus.PENDING) false else isKidInfoError(settings, last)
                if (kidInfoError) {
                    fragment.binding!!.tvKidInfo.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_baseline_error_outline_24, 0, 0, 0)
                } else {
                    fragment.binding!!.tvKidInfo.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                }
                hasListError || kidInfoError
            }

            // A pending update leaves the profiles, flags and saved settings untouched and only
            // clears the pending state.
            if (!isPending) {
                fragment.savedProfile = last
                fragment.currentProfile = last

                fragment.viewModel.sendFlagToChannel(hasError)
                // A single family member with a non-blank address enables input even when the
                // required kid fields are missing.
                fragment.viewModel.emitEnabledState(
                    isRequiredInputFilled || last.familyMembers!!.filterIsInstance<KidFamilyProfileFamilyMember.FamilyMember>()
                        .any { !it.address.isNullOrBlank() }
                )
                // Only CONFIRMED raises this flag, while other non-pending statuses lower it.
                fragment.viewModel.emitFlagState(isConfirmed)
                fragment.viewModel.saveCurrentSettings(last, settings)
            } else {
                fragment.viewModel.clearPendingState()
            }
        }
    }

    /**
     * Null fields are skipped rather than treated as errors. The postal code must be exactly seven
     * ASCII digits, so "1234567" passes and "123-4567" fails.
     */
    private fun isKidInfoError(
        settings: KidFamilyProfileSetting?,
        last: KidFamilyProfile,
    ): Boolean {
        return (last.preEnrollmentStatus != null && AdmissionRecordViewModel.isLengthOutOfRange(last.preEnrollmentStatus,
            300, settings?.preEnrollmentStatusEnabled == true)) ||
                (last.address != null && AdmissionRecordViewModel.isLengthOutOfRange(last.address, 100)) ||
                (last.postalCode != null && !Pattern.compile("^[0-9]{7}$")
                    .matcher(last.postalCode)
                    .matches())
    }

    /**
     * The postal code is checked only when pickuperAddressEnabled is true, and then a null code
     * becomes "", which fails the pattern. With the setting on, a missing postal code is therefore
     * an error.
     */
    private fun isPickuperError(
        settings: KidFamilyProfileSetting?,
        pickupers: KidFamilyProfilePickupers.Pickupers,
    ): Boolean {
        return AdmissionRecordViewModel.isLengthOutOfRange(pickupers.firstName, 50) ||
                AdmissionRecordViewModel.isLengthOutOfRange(pickupers.lastName, 50) ||
                AdmissionRecordViewModel.isLengthOutOfRange(pickupers.firstNameKana, 50) ||
                AdmissionRecordViewModel.isLengthOutOfRange(pickupers.lastNameKana, 50) ||
                AdmissionRecordViewModel.isLengthOutOfRange(pickupers.address, 100, settings?.pickuperAddressEnabled == true) ||
                AdmissionRecordViewModel.isPhoneNumberLengthOutOfRange(13, 10, pickupers.emergencyPhoneNumber, settings?.pickuperEmergencyPhoneNumberEnabled == true) ||
                (settings?.pickuperAddressEnabled == true && !Pattern.compile("^[0-9]{7}$")
                    .matcher(if (pickupers.postalCode == null) "" else pickupers.postalCode)
                    .matches())
    }

    /**
     * The postal code is always required here, since null becomes "" and fails. Because && binds
     * tighter than ||, each optional phone check runs only when that number is non-empty, so an
     * empty emergencyPhoneNumber2 or workplacePhoneNumber is skipped. emergencyPhoneNumber1 is
     * always checked with the 13 and 10 limits.
     */
    private fun isFamilyMemberError(
        familyMemberJson: KidFamilyProfileFamilyMember.FamilyMember,
    ): Boolean {
        return AdmissionRecordViewModel.isLengthOutOfRange(familyMemberJson.firstName, 50) ||
                AdmissionRecordViewModel.isLengthOutOfRange(familyMemberJson.lastName, 50) ||
                AdmissionRecordViewModel.isLengthOutOfRange(familyMemberJson.firstNameKana, 50) ||
                AdmissionRecordViewModel.isLengthOutOfRange(familyMemberJson.lastNameKana, 50) ||
                AdmissionRecordViewModel.isLengthOutOfRange(familyMemberJson.address, 100) ||
                AdmissionRecordViewModel.isLengthOutOfRange(familyMemberJson.emergencyPhoneNumber1, 13, 10) ||
                !(familyMemberJson.emergencyPhoneNumber2 == null || familyMemberJson.emergencyPhoneNumber2!!.isEmpty()) &&
                AdmissionRecordViewModel.isLengthOutOfRange(familyMemberJson.emergencyPhoneNumber2, 13, 10) ||
                !Pattern.compile("^[0-9]{7}$")
                    .matcher(if (familyMemberJson.postalCode == null) "" else familyMemberJson.postalCode)
                    .matches() ||
                !(familyMemberJson.workplacePhoneNumber == null || familyMemberJson.workplacePhoneNumber!!.isEmpty()) &&
                AdmissionRecordViewModel.isLengthOutOfRange(familyMemberJson.workplacePhoneNumber, 13, 10)
    }
}
