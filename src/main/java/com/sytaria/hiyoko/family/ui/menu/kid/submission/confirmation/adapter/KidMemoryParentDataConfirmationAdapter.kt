/*
 * Shows one confirmation card per family member. Each Item pairs a
 * KidFamilyProfileFamilyMember.FamilyMember with flags that show or hide its email and workplace
 * sections. onCreateViewHolder inflates the parent-info layout into a ParentInfoViewHolder.
 * onBindViewHolder casts back to that type. It numbers the card from its adapter position, turns
 * nullable member fields into display strings, and then applies the two visibility flags.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.confirmation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.databinding.LayoutItemKidMemoryConfirmParentInfoBinding
import com.sytaria.hiyoko.family.ui.mapper.RelationshipMapper
import com.sytaria.hiyoko.shared.domain.kidmemory.model.profiledata.KidFamilyProfileFamilyMember

class KidMemoryParentDataConfirmationAdapter(
    diffCallback: DiffUtil.ItemCallback<Item>
) : ListAdapter<KidMemoryParentDataConfirmationAdapter.Item, RecyclerView.ViewHolder>(diffCallback) {
    data class Item(
        val familyMember: KidFamilyProfileFamilyMember.FamilyMember,
        val isEmailEnabled: Boolean,
        val isWorkplaceEnabled: Boolean
    )

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =  LayoutItemKidMemoryConfirmParentInfoBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )

        return ParentInfoViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val parentHolder = holder as ParentInfoViewHolder
        val item = getItem(parentHolder.bindingAdapterPosition)
        // Card titles are 1-based, so the row at adapter position 0 is titled as parent 1.
        val parentNum = parentHolder.bindingAdapterPosition + 1
        val binding = parentHolder.binding

        binding.tvTitle.text = binding.root.context.getString(R.string.title_parent_info, parentNum)

        run {
            val member = item.familyMember
            val lastName = member.lastName ?: ""
            val firstName = member.firstName ?: ""
            val lastNameKana = member.lastNameKana ?: ""
            val firstNameKana = member.firstNameKana ?: ""
            // The label is resolved in steps: relationship, then RelationshipMapper.toVo, then
            // labelResId, then a string resource. A null at any step gives null, which is shown as
            // "" below.
            val labelRelation = member.relationship?.run(RelationshipMapper::toVo)?.labelResId?.run(binding.root.context::getString)
            // Uses the same 7-digit hyphen rule as the workplace postcode: "1234567" becomes
            // "123-4567" and other lengths are kept unchanged.
            val postcode = member.postalCode?.run { if (length == 7) substring(0, 3) + "-" + substring(3) else this }
            val address = member.address ?: ""
            val emergencyContact1 = member.emergencyContact1 ?: ""
            val emergencyContact2 = member.emergencyContact2 ?: ""
            val mailAddress = member.mailAddress ?: ""
            val workplaceName = member.workplaceName ?: ""
            val workplacePostcode = member.workplacePostalCode?.run { if (length == 7) substring(0, 3) + "-" + substring(3) else this }
            val workplaceAddress = member.workplaceAddress ?: ""
            val workplacePhoneNumber = member.workplacePhoneNumber ?: ""

            // Missing name parts become empty strings, so a member with no names shows as " ( )".
            binding.tvNameDetails.text = "$lastName $firstName ($lastNameKana $firstNameKana)"
            binding.tvTitleRelationDetails.text = labelRelation ?: ""
            binding.tvAddressDetails.text = binding.root.context.getString(
                R.string.format_postcode_address,
                postcode ?: "",
                address
            )
            binding.tvEmergencyContactDetails1.text = emergencyContact1
            binding.tvEmergencyContactDetails2.text = emergencyContact2
            binding.tvMailAddressDetails.text = mailAddress

            binding.tvWorkplaceNameDetails.text = workplaceName

            // The workplace address text is assigned only when the postcode or the address is
            // non-empty. For example, a null postcode with an empty address skips the assignment.
            if (workplacePostcode?.isNotEmpty() == true || workplaceAddress.isNotEmpty()) {
                binding.tvWorkplaceAddressDetails.text = binding.root.context.getString(
                    R.string.format_postcode_address,
                    workplacePostcode ?: "",
                    workplaceAddress
                )
            }

            binding.tvWorkplacePhoneNumberDetails.text = workplacePhoneNumber
        }

        // Email and workplace visibility come from the Item flags, not from whether those fields
        // hold data. The workplace fields are still filled above even when their group ends up
        // hidden.
        binding.groupEmail.isVisible = item.isEmailEnabled
        binding.groupWorkplace.isGone = !item.isWorkplaceEnabled
    }
}
