/*
 * Fills the pickupper form from a KidFamilyProfilePickupers value and then sets up the
 * relationship dropdown. Because it is a FlowCollector, any flow can drive it, and each emitted
 * value refills the whole form.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.pickupperinfo

import com.sytaria.hiyoko.family.ui.mapper.RelationshipMapper
import com.sytaria.hiyoko.shared.domain.kidmemory.model.profiledata.KidFamilyProfilePickupers
import kotlinx.coroutines.flow.FlowCollector

class PickupperFormBinder(private val fragment: KidMemoryPickupperInfoFragment) :
    FlowCollector<KidFamilyProfilePickupers?> {
    override suspend fun emit(value: KidFamilyProfilePickupers?) {
        // A null value or any subtype other than Pickupers becomes null here, so every text field
        // is cleared to an empty string and the dropdown gets null.
        val pickupperInfo = value as? KidFamilyProfilePickupers.Pickupers
        val binding = fragment.binding!!

        binding.tvLastNameKanji.editText?.setText(pickupperInfo?.lastName ?: "")
        binding.tvFirstNameKanji.editText?.setText(pickupperInfo?.firstName ?: "")
        binding.tvLastNameKana.editText?.setText(pickupperInfo?.lastNameKana ?: "")
        binding.tvFirstNameKana.editText?.setText(pickupperInfo?.firstNameKana ?: "")
        binding.tvPostCode.editText?.setText(pickupperInfo?.postalCode ?: "")
        binding.tvAddress.editText?.setText(pickupperInfo?.address ?: "")
        binding.tvPhoneNumber.editText?.setText(pickupperInfo?.emergencyPhoneNumber ?: "")

        val relationship = pickupperInfo?.relationship?.let { relationship ->
            RelationshipMapper.toVo(relationship)
        }

        fragment.setupRelationshipDropdown(relationship)
    }

}

/**
 * Lets the form read emergencyPhoneNumber1 under a plainer name.
 */
private val com.sytaria.hiyoko.shared.domain.kidmemory.model.profiledata.KidFamilyProfilePickupers.Pickupers.emergencyPhoneNumber get() = emergencyPhoneNumber1
