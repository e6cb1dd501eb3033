/*
 * Decides whether a kid's family profile is complete and sends the true or false result to the
 * view model's eventChannelSix.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.admissionrecord

import com.sytaria.hiyoko.shared.domain.kidmemory.model.profiledata.KidFamilyProfile
import com.sytaria.hiyoko.shared.domain.kidmemory.model.profiledata.KidFamilyProfileFamilyMember
import com.sytaria.hiyoko.shared.domain.kidmemory.model.profiledata.KidFamilyProfilePickupers
import com.sytaria.hiyoko.shared.domain.kidmemory.model.setting.KidFamilyProfileSetting

suspend fun ProfileCompletionCoroutine(
    viewModel: AdmissionRecordViewModel,
    profile: KidFamilyProfile?,
    setting: KidFamilyProfileSetting?,
) {
    // A null profile yields false without running any of the checks below.
    val isComplete = profile?.let {
        // Non-empty family members list check
        val members = it.familyMembers?.filterIsInstance<KidFamilyProfileFamilyMember.FamilyMember>()
        // Only FamilyMember entries count, so a null list, or one holding only other subtypes,
        // gives false.
        val hasMembers = !members.isNullOrEmpty()

        // Non-empty pickupers list check
        val pickupers = it.pickupers.filterIsInstance<KidFamilyProfilePickupers.Pickupers>()
        // As with members, only Pickupers entries count toward this check.
        val hasPickupers = pickupers.isNotEmpty()

        // preEnrollmentStatus check (only when enabled in the setting)
        val isPreEnrollmentStatusComplete = if (setting?.preEnrollmentStatusEnabled == true) {
            it.preEnrollmentStatus != null
        } else {
            true
        }

        // All five conditions must hold; for example, members and pickupers present but a null
        // address still gives false.
        hasMembers && hasPickupers && isPreEnrollmentStatusComplete && it.postalCode != null && it.address != null
    } ?: false
    viewModel.eventChannelSix.send(isComplete)
}
