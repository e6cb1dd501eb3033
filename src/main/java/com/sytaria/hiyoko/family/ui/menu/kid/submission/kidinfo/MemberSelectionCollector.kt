/*
 * Fills address, postal code and pre-enrollment status from each family member the kid-info events
 * flow emits. The status comes not from the member but from the profile update
 * KidInfoFlowCollector stored as selectedAddress, so it stays empty unless a
 * KidFamilyProfileUpdate carrying a status has been stored.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.kidinfo

import com.sytaria.hiyoko.shared.domain.kidmemory.model.KidFamilyProfileUpdate
import com.sytaria.hiyoko.shared.domain.kidmemory.model.profiledata.KidFamilyProfile
import com.sytaria.hiyoko.shared.domain.kidmemory.model.profiledata.KidFamilyProfileFamilyMember
import kotlinx.coroutines.flow.FlowCollector

internal class MemberSelectionCollector(
    private val fragment: KidMemoryKidInfoFragment
) : FlowCollector<Any?> {
    
    override suspend fun emit(value: Any?) {
        // A null or non-member value throws here; a member that is not a FamilyMember clears all
        // three fields.
        val selectedMember = value as KidFamilyProfileFamilyMember
        val profileMember = selectedMember as? KidFamilyProfileFamilyMember.FamilyMember
        val binding = fragment.binding!!
        binding.tvAddress.editText?.setText(profileMember?.address ?: "")
        binding.tvPostCode.editText?.setText(profileMember?.postalCode ?: "")
        var preEnrollmentStatus: KidFamilyProfile? = null
        if (profileMember != null) {
            val data = fragment.getKidInfoViewModel().selectedAddress.value
            val profileUpdate = data as? KidFamilyProfileUpdate
            preEnrollmentStatus = profileUpdate?.newContent
        }
        binding.tvPreEnrollmentStatus.editText?.setText(preEnrollmentStatus?.preEnrollmentStatus ?: "")
    }
}
