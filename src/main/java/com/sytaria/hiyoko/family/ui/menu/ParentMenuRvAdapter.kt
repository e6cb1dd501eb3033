/*
 * Shows MenuOption rows in a RecyclerView. Changes between submitted lists are worked out by the
 * given DiffUtil callback.
 */
package com.sytaria.hiyoko.family.ui.menu

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil.ItemCallback
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.sytaria.hiyoko.family.databinding.LayoutItemParentMenuOptionBinding

class ParentMenuRvAdapter(
    diffCallback: ItemCallback<MenuOption>
) : ListAdapter<MenuOption, RecyclerView.ViewHolder>(diffCallback) {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates ParentMenuViewHolder.
        // bindingAdapterPosition is the holder's current position in this adapter.
        val item = getItem((holder as ParentMenuViewHolder).bindingAdapterPosition)
        with(holder.binding) {
            tvTitle.text = item.title
            tvDesc.text = item.description
            item.menuIcon?.let {
                // The icon goes in the top drawable slot, above the title text. A null menuIcon
                // skips this call.
                tvTitle.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    ContextCompat.getDrawable(root.context, it),
                    null, null
                )
            }
            // A fresh listener is set on every bind, so a recycled card reacts to the item it now
            // shows.
            itemContainerCard.setOnClickListener(MenuItemClickListener(item))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ParentMenuViewHolder(
            LayoutItemParentMenuOptionBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )

    class ParentMenuViewHolder(val binding: LayoutItemParentMenuOptionBinding) :
        RecyclerView.ViewHolder(binding.root)
}
