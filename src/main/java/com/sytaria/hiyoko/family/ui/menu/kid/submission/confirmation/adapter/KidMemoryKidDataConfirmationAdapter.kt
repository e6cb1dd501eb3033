/*
 * Shows one read-only summary row per kid item on a confirmation screen. Items are supplied
 * through ListAdapter, which uses the caller's DiffUtil callback to compare them.
 * onCreateViewHolder inflates the kid-info layout into a KidInfoViewHolder. onBindViewHolder casts
 * the holder back to that type and fills the name, postcode-plus-address and pre-enrollment fields
 * from one Item.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.confirmation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.databinding.LayoutItemKidMemoryConfirmKidInfoBinding

class KidMemoryKidDataConfirmationAdapter(
    diffCallback: DiffUtil.ItemCallback<Item>
) : ListAdapter<KidMemoryKidDataConfirmationAdapter.Item, RecyclerView.ViewHolder>(diffCallback) {
    data class Item(
        val name: String?,
        val postcode: String?,
        val address: String?,
        val preEnrollmentStatus: String?,
        val isPreEnrollmentEnabled: Boolean
    )

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = LayoutItemKidMemoryConfirmKidInfoBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )

        return KidInfoViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val kidHolder = holder as KidInfoViewHolder
        // The item comes from the holder's bindingAdapterPosition; the position parameter is not
        // read.
        val item = getItem(kidHolder.bindingAdapterPosition)
        val binding = kidHolder.binding

        binding.tvNameDetails.text = item.name ?: ""
        // Only a 7-character postcode gets a hyphen, so "1234567" becomes "123-4567" and "123-456"
        // stays as it is; null stays null and becomes "" below.
        val postcode = item.postcode?.run { if (length == 7) substring(0, 3) + "-" + substring(3) else this }
        binding.tvAddressDetails.text = binding.root.context.getString(
            R.string.format_postcode_address,
            postcode ?: "",
            item.address ?: ""
        )
        binding.tvPreEnrollmentDetails.text = item.preEnrollmentStatus ?: ""
        // When isPreEnrollmentEnabled is false, the whole pre-enrollment group is hidden.
        binding.groupPreEnrollment.isGone = !item.isPreEnrollmentEnabled
    }
}
