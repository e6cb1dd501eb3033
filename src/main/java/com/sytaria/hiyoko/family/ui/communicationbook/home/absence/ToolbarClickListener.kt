package com.sytaria.hiyoko.family.ui.communicationbook.home.absence

import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import androidx.fragment.app.Fragment

/** Actions of a submitted entry's toolbar. */
interface ToolbarClickListener {
    fun onDelete()
    fun onEdit()
}

/** Floating action mode of a long-pressed text of [fragment]; its actionMode is cleared when the mode closes. */
fun ToolbarClickListener(fragment: Fragment, kind: Int): ActionMode.Callback = object : ActionMode.Callback {
    override fun onCreateActionMode(mode: ActionMode, menu: Menu) = true
    override fun onPrepareActionMode(mode: ActionMode, menu: Menu) = false
    override fun onActionItemClicked(mode: ActionMode, item: MenuItem) = false
    override fun onDestroyActionMode(mode: ActionMode) {
        fragment.javaClass.getMethod("setActionMode", ActionMode::class.java).invoke(fragment, null)
    }
}
