/*
 * Holds an attendance row binding together with the callback run when the row's check state
 * changes.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home

import androidx.recyclerview.widget.RecyclerView
import com.sytaria.hiyoko.family.databinding.LayoutItemCombookAttendanceBinding

class AttendanceViewHolder(
    val binding: LayoutItemCombookAttendanceBinding,
    val onCheckChanged: (Boolean) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Alias returning that same callback.
     */
    val onItemClick get() = onCheckChanged
}
