/*
 * Shows a list of photo URL strings: each row's image is loaded from its URL, and a tap passes
 * that URL to clickListener. The diff treats two items as the same only when the strings are
 * equal.
 */
package com.sytaria.hiyoko.family.ui.communicationbook

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.databinding.LayoutItemCombookMealPhotoBinding

class SimplePhotoAdapter(
    private val clickListener: (String) -> Unit,
) : ListAdapter<String, SimplePhotoViewHolder>(
    object : DiffUtil.ItemCallback<String>() {
        /**
         * Identity and content are both plain string equality, so a changed URL counts as one item
         * removed and another inserted, not as an update.
         */
        override fun areItemsTheSame(oldItem: String, newItem: String): Boolean = oldItem == newItem

        override fun areContentsTheSame(oldItem: String, newItem: String): Boolean = oldItem == newItem
    }
) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): SimplePhotoViewHolder =
        SimplePhotoViewHolder(
            this,
            LayoutItemCombookMealPhotoBinding
                .inflate(LayoutInflater.from(parent.context), parent, false),
        )

    override fun onBindViewHolder(
        holder: SimplePhotoViewHolder,
        position: Int,
    ) {
        // The item is read through bindingAdapterPosition, not through position.
        val photoUrl = getItem(holder.bindingAdapterPosition)

        // One drawable serves as placeholder, error and fallback, so loading, failed and absent
        // images all look alike.
        holder.binding.image.load(photoUrl) {
            placeholder(R.drawable.btn_primary_disabled_bg)
            error(R.drawable.btn_primary_disabled_bg)
            fallback(R.drawable.btn_primary_disabled_bg)
        }

        holder.binding.image.setOnClickListener {
            // The position is read again at click time because the item may have moved since
            // binding; NO_POSITION, for a row no longer in the adapter, is ignored.
            holder.bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { clickListener(getItem(it)) }
        }
    }
}
