/*
 * Shows one text row per EmptyMessage by mapping each value to a string resource, and NONE shows
 * blank text.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.databinding.LayoutItemCombookErrorBinding
import com.sytaria.hiyoko.family.ui.attendance.animalSelection.ItemDiffCallback

class EmptyViewAdapter : ListAdapter<EmptyMessage, EmptyViewHolder>(
    ItemDiffCallback(19)
) {

    /**
     * Inflates the error row layout without attaching it, then binds it into a new holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EmptyViewHolder {
        return EmptyViewHolder(
            LayoutItemCombookErrorBinding.bind(
                LayoutInflater.from(parent.context).inflate(R.layout.layout_item_combook_error, parent, false)
            )
        )
    }

    override fun onBindViewHolder(holder: EmptyViewHolder, position: Int) {
        val item = getItem(position)
        with(holder) {
            // This when is an expression with no else branch, so every EmptyMessage value needs a
            // branch here.
            binding.tvError.text = when (item) {
                EmptyMessage.NOT_SENT -> context.getString(R.string.message_not_send_combook)
                EmptyMessage.NOT_RECEIVED -> context.getString(R.string.message_combook_from_nursery_not_available)
                EmptyMessage.UNAVAILABLE -> context.getString(R.string.error_feature_unavailable)
                // An empty string rather than skipping the assignment, so a reused row drops any
                // earlier message.
                EmptyMessage.NONE -> ""
            }
        }
    }
}
