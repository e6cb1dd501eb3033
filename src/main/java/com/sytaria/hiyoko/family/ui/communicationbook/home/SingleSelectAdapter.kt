/*
 * Renders SingleSelectItem rows in a RecyclerView using the combook select layout, and diffs
 * submitted lists with ItemDiffCallback(21). Each view holder keeps a reference back to this
 * adapter. Each bind fills in the icon, title, required marker and value, shows one of two
 * dividers, and attaches a SingleSelectClickListener for that holder.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.databinding.LayoutItemCombookSelectBinding
import com.sytaria.hiyoko.family.ui.attendance.animalSelection.ItemDiffCallback

class SingleSelectAdapter(
    var selectItems: Array<String>,
    val onItemClick: (Int) -> Unit
) : ListAdapter<SingleSelectItem, RecyclerView.ViewHolder>(
    ItemDiffCallback(21)
) {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.layout_item_combook_select, parent, false)
        return SingleSelectViewHolder(
            this,
            LayoutItemCombookSelectBinding.bind(view)
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates SingleSelectViewHolder; any other
        // holder type would throw ClassCastException.
        val vh = holder as SingleSelectViewHolder
        val item = getItem(position)
        val binding = vh.binding
        // A null icon clears the image, so a recycled row never keeps the previous item's
        // icon.
        item.icon?.let { binding.icon.setImageResource(it) } ?: binding.icon.setImageDrawable(null)
        binding.tvTitle.text = item.title
        // 必須だった場合のUIの切替え
        binding.tvRequired.visibility = if (item.isRequiredOption) View.VISIBLE else View.GONE
        binding.tvValue.setText(item.value)
        binding.container.setOnClickListener(
            SingleSelectClickListener(vh)
        )
        // Exactly one divider shows: the short one, unless the item asks for the long one.
        binding.dividerShort.visibility =
            if (item.whetherUseLongDivider.not()) View.VISIBLE else View.GONE
        binding.dividerLong.visibility =
            if (item.whetherUseLongDivider) View.VISIBLE else View.GONE
    }
}
