package com.sytaria.hiyoko.family.ui.attendance.missingpunch

import androidx.recyclerview.widget.DiffUtil

internal class MissingPunchDiffCallback : DiffUtil.ItemCallback<MissingPunchItem>() {
    /**
     * Identity is full equality, so a row whose fields differ in any way is reported as a
     * different item rather than a changed one.
     */
    override fun areItemsTheSame(oldItem: MissingPunchItem, newItem: MissingPunchItem) = oldItem == newItem

    override fun areContentsTheSame(oldItem: MissingPunchItem, newItem: MissingPunchItem): Boolean {
        // For a Punch, contents match on attendanceId and punchType alone, so time is not compared
        // here; a Punch never matches a new item of another kind.
        return when (oldItem) {
            is MissingPunchItem.Kid -> oldItem == newItem
            is MissingPunchItem.Punch -> newItem is MissingPunchItem.Punch &&
                    oldItem.attendanceId == newItem.attendanceId &&
                    oldItem.punchType == newItem.punchType
        }
    }
}
