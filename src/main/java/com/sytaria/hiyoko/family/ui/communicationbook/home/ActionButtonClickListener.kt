/*
 * Turns a button click into a combook action on the adapter, picked by the mode given at
 * construction.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home

import android.view.View

class ActionButtonClickListener(private val adapter: CombookActionButtonsAdapter, private val mode: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when(mode) {
            // Every mode other than MODE_SUBMIT, not only MODE_DRAFT, sends DRAFT.
            MODE_SUBMIT -> adapter.onAction(CombookAction.SUBMIT)
            else -> adapter.onAction(CombookAction.DRAFT)
        }
    }

    companion object {
        const val MODE_SUBMIT = 0
        const val MODE_DRAFT = 1
    }
}
