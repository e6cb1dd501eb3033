/*
 * Lists DetailItem rows, each with a title, a required marker, a value text and a remove button.
 * Row clicks and remove clicks go to the two lambdas given to the constructor.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence.details

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.databinding.LayoutItemCombookRemovableBinding
import com.sytaria.hiyoko.family.ui.attendance.animalSelection.ItemDiffCallback

class NullableDetailAdapter(
    internal val onItemClick: (DetailItem) -> Unit,
    internal val onRemoveClick: (DetailItem) -> Unit
) : ListAdapter<DetailItem, RecyclerView.ViewHolder>(ItemDiffCallback(27)) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return NullableDetailViewHolder(this,
            LayoutItemCombookRemovableBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates NullableDetailViewHolder.
        holder as NullableDetailViewHolder

        val item = getItem(position)
        val itemCount = itemCount
        holder.binding.apply {
            // Breastfeed, milk and toilet items get their own titles, and any other item type
            // hides the title view.
            when (item) {
                is DetailItem.BreastfeedItem -> tvTitle.text = root.context.getString(R.string.title_breastfeed)
                is DetailItem.MilkItem -> tvTitle.text = root.context.getString(R.string.title_milk)
                is DetailItem.ToiletItem -> tvTitle.text = root.context.getString(R.string.title_toilet)
                else -> tvTitle.visibility = View.GONE
            }

            with(root.context) {
                tvRequired.visibility = (item.isRequired()).ifElse(View.VISIBLE, View.GONE)
                tvValue.text = item.valueText(this)
            }

            // Each listener captures this row's item, so a rebind replaces it with the new item.
            root.setOnClickListener { onItemClick(item) }
            btnRemove.setOnClickListener { onRemoveClick(item) }

            // Only the row at position 0 shows the icon; other rows keep its space with INVISIBLE.
            val isFirstItem = holder.bindingAdapterPosition == 0
            ivIcon.visibility = isFirstItem.ifElse(View.VISIBLE, View.INVISIBLE)
            // The remove button is hidden only for the first row when it is also the only row. For
            // example, position 0 with itemCount 1 gives GONE, and position 0 with itemCount 3
            // gives VISIBLE.
            btnRemove.visibility =
                (!isFirstItem || itemCount > 1).ifElse(View.VISIBLE, View.GONE)
            // Position 4 shows the long divider and every other position shows the short one.
            val isLastItem = holder.bindingAdapterPosition == 4
            dividerShort.visibility = isLastItem.ifElse(View.INVISIBLE, View.VISIBLE)
            dividerLong.visibility = isLastItem.ifElse(View.VISIBLE, View.INVISIBLE)
        }
    }
}
