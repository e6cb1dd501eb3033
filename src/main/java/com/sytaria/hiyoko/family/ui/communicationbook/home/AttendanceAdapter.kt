/*
 * Shows one attendance row per Boolean item, each with presence and absence buttons, and forwards
 * taps to the onItemClick callback given to the adapter. onCreateViewHolder hands that callback to
 * each view holder, and onBindViewHolder wires the buttons to it.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.databinding.LayoutItemCombookAttendanceBinding
import com.sytaria.hiyoko.family.ui.attendance.animalSelection.ItemDiffCallback

class AttendanceAdapter(
    val onItemClick: (Boolean)-> Unit,
) :
    ListAdapter<Boolean, RecyclerView.ViewHolder>(ItemDiffCallback(14)) {


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as AttendanceViewHolder
        // Reads the item at the holder's current adapter position, not at the position argument.
        val item = getItem(viewHolder.bindingAdapterPosition)
        viewHolder.binding.run {
            // Exactly one button is enabled: true enables only absence and shows tvDesc, while
            // false enables only presence and hides tvDesc.
            btnPresence.isEnabled = !item
            btnAbsence.isEnabled = item

            tvDesc.visibility = if (item) View.VISIBLE else View.GONE

            // Presence reports false and absence reports true; both listeners are set again on
            // every bind.
            btnPresence.setOnClickListener {
                viewHolder.onItemClick(false)
            }
            btnAbsence.setOnClickListener {
                viewHolder.onItemClick(true)
            }
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        AttendanceViewHolder(
            LayoutItemCombookAttendanceBinding.bind(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.layout_item_combook_attendance,
                    parent,
                    false
                )
            ),
            onItemClick
        )
}
