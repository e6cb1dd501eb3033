/*
 * Shows CustomItem rows as switch rows, each with a fixed icon, the item's title and a toggle set
 * from its value, and reports row taps to the supplied listener. ItemDiffCallback compares items
 * when a new list is submitted.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.databinding.LayoutItemCombookSwitchBinding
import com.sytaria.hiyoko.family.ui.attendance.animalSelection.ItemDiffCallback

class CustomItemAdapter(
    private val clickListener: (CustomItem) -> Unit
) : ListAdapter<CustomItem, RecyclerView.ViewHolder>(
    ItemDiffCallback(24)
) {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // The cast holds only because onCreateViewHolder always builds a CustomItemViewHolder; any
        // other holder type would throw here.
        val customItemViewHolder = holder as CustomItemViewHolder
        customItemViewHolder.binding.apply {
            icon.setImageResource(R.drawable.ic_category)
            tvTitle.text = item.title
            toggle.apply {
                isChecked = item.value
                // The toggle only mirrors item.value; taps reach the listener through the whole
                // row below.
                isClickable = false
            }
            root.setOnClickListener { clickListener(item) }
            dividerShort.visibility = View.GONE
            dividerLong.visibility = View.VISIBLE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return CustomItemViewHolder(
            this,
            LayoutItemCombookSwitchBinding.inflate(inflater, parent, false)
        )
    }
}
