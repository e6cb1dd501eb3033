/*
 * Binds BooleanItem rows to switch layouts, showing the icon, title, checked state, divider style
 * and enabled state. A tap on the row, not on the switch, passes the bound item unchanged to
 * onValueChanged, so the caller decides the new value.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.sytaria.hiyoko.family.databinding.LayoutItemCombookSwitchBinding
import com.sytaria.hiyoko.family.ui.attendance.animalSelection.ItemDiffCallback

class BooleanValueAdapter(
    private val onValueChanged: (BooleanItem) -> Unit,
) :
    ListAdapter<BooleanItem, RecyclerView.ViewHolder>(ItemDiffCallback(15)) {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as BooleanValueViewHolder
        val item = getItem(position)
        holder.binding.run {
            // A null icon becomes resource id 0, which clears any image left from an item bound
            // earlier.
            icon.setImageResource(item.icon ?: 0)
            tvTitle.text = item.title
            toggle.isChecked = item.value
            // The switch ignores direct taps, so its checked state comes only from item.value on
            // each bind.
            toggle.isClickable = false
            root.setOnClickListener {
                viewHolder.adapter.onValueChanged(item)
            }
            // Exactly one divider is shown: whetherUseLongDivider true shows the long one, and
            // false shows the short one.
            dividerShort.visibility =
                if (item.whetherUseLongDivider) View.GONE else View.VISIBLE
            dividerLong.visibility = if (item.whetherUseLongDivider) View.VISIBLE else View.GONE
            toggle.isEnabled = item.enable
            tvTitle.isEnabled = item.enable
            // Tapping a disabled row does not call onValueChanged.
            root.isEnabled = item.enable
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return BooleanValueViewHolder(
            this,
            LayoutItemCombookSwitchBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

}
