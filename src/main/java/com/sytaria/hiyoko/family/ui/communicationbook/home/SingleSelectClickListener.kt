package com.sytaria.hiyoko.family.ui.communicationbook.home

import android.view.View
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/** Opens the choices of the row's adapter; the picked index goes to the adapter's listener. */
class SingleSelectClickListener(private val holder: SingleSelectViewHolder) : View.OnClickListener {
    override fun onClick(v: View) {
        val adapter = holder.adapter
        MaterialAlertDialogBuilder(v.context)
            .setItems(adapter.selectItems) { _, which -> adapter.onItemClick(which) }
            .show()
    }
}
