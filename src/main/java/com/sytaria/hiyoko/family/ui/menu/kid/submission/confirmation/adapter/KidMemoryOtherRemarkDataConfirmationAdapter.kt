/*
 * Shows free-text remark rows as title and details pairs on a confirmation screen. Items are
 * diffed by the callback passed in. onCreateViewHolder always makes an OtherInfoViewHolder, and
 * onBindViewHolder casts back to that type to fill both text views.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.confirmation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.sytaria.hiyoko.family.databinding.LayoutItemKidMemoryConfirmOtherInfoBinding

class KidMemoryOtherRemarkDataConfirmationAdapter(
    diffCallback: DiffUtil.ItemCallback<Item>
) : ListAdapter<KidMemoryOtherRemarkDataConfirmationAdapter.Item, RecyclerView.ViewHolder>(
    diffCallback
) {
    data class Item(
        val title: String?,
        val details: String?
    )

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = LayoutItemKidMemoryConfirmOtherInfoBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )

        return OtherInfoViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val otherHolder = holder as OtherInfoViewHolder
        // The row is looked up by bindingAdapterPosition, not by the position argument.
        val item = getItem(otherHolder.bindingAdapterPosition)
        val binding = otherHolder.binding

        binding.tvTitleOther.text = item.title ?: ""
        // A null title or details shows as empty text.
        binding.tvOtherDetails.text = item.details ?: ""
    }
}
