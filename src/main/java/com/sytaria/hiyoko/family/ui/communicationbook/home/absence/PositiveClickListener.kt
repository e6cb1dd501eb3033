/*
 * Adapts a no-argument callback into a dialog button listener and ignores which dialog or button
 * fired.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.absence

import android.content.DialogInterface

class PositiveClickListener(private val onClickPositive: () -> Unit) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        onClickPositive()
    }
}
