/*
 * Shows each pickupper from a kid's family profile as a numbered confirmation card.
 * onCreateViewHolder inflates the card layout into a binding, and onBindViewHolder fills its text
 * and shows or hides the address and phone groups for each Item.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.confirmation.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.databinding.LayoutItemKidMemoryConfirmPickupperInfoBinding
import com.sytaria.hiyoko.family.ui.mapper.RelationshipMapper
import com.sytaria.hiyoko.shared.domain.kidmemory.model.profiledata.KidFamilyProfilePickupers

class KidMemoryPickupperDataConfirmationAdapter(diffCallback: DiffUtil.ItemCallback<Item>) : ListAdapter<KidMemoryPickupperDataConfirmationAdapter.Item, PickupperInfoViewHolder>(diffCallback) {

    /**
     * Data-class equality covers the pickupper and both flags, and that equality is what the
     * pickupper diff callback compares.
     */
    data class Item(
        val pickupper: KidFamilyProfilePickupers.Pickupers,
        val isAddressEnabled: Boolean,
        val isPhoneNumberEnabled: Boolean
    )

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PickupperInfoViewHolder {
        val binding = LayoutItemKidMemoryConfirmPickupperInfoBinding.bind(
            LayoutInflater.from(parent.context).inflate(R.layout.layout_item_kid_memory_confirm_pickupper_info, parent, false)
        )
        return PickupperInfoViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PickupperInfoViewHolder, position: Int) {
        // Uses bindingAdapterPosition rather than position, and the shown number adds one, so the
        // first card reads as pickupper 1.
        val item = getItem(holder.bindingAdapterPosition)
        val number = holder.bindingAdapterPosition + 1
        with (holder.binding) {
            with (root.context) {
                tvTitle.text = getString(R.string.title_pickupper_info, number)
                // Null name parts become empty strings, so a lastName of "A" with nothing else
                // gives "A  ( )".
                tvNameDetails.text = "${item.pickupper.lastName ?: ""} ${item.pickupper.firstName ?: ""} (${item.pickupper.lastNameKana ?: ""} ${item.pickupper.firstNameKana ?: ""})"
                // A null relationship or label leaves this empty; the address line below
                // hyphenates only 7-character postal codes, so 1234567 shows as 123-4567.
                tvTitleRelationDetails.text = item.pickupper.relationship?.let { RelationshipMapper.toVo(it) }?.labelResId?.let { getString(it) } ?: ""
                // Postal code is formatted only when present; a null code or address fills
                // the format with an empty string.
                tvAddressDetails.text = getString(R.string.format_postcode_address, item.pickupper.postalCode?.run { if (length == 7) substring(0, 3) + "-" + substring(3) else this } ?: "", item.pickupper.address ?: "")
                tvPhoneNumberDetails.text = item.pickupper.emergencyPhoneNumber ?: ""
            }
            // Both branches set visibility, so a recycled card never keeps another row's shown or
            // hidden state.
            groupAddress.visibility = if (item.isAddressEnabled) View.VISIBLE else View.GONE
            groupPhoneNumber.visibility = if (item.isPhoneNumberEnabled) View.VISIBLE else View.GONE
        }
    }
}
