/*
 * Reports a click to an attendance holder's check callback as true or false, chosen by mode.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home

import android.view.View

internal class BooleanClickListener(private val holder: AttendanceViewHolder, private val mode: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when(mode) {
            // Any mode except MODE_TRUE yields false.
            MODE_TRUE -> holder.onCheckChanged(true)
            else -> holder.onCheckChanged(false)
        }
    }

    companion object {
        private const val MODE_TRUE = 0
    }
}
