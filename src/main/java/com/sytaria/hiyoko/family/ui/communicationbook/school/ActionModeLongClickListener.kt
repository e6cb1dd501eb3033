/*
 * Starts a floating action mode on the long-pressed view for one of three fragment types chosen by
 * kind, and stores the returned mode in that fragment's actionMode field, which this listener both
 * reads and writes.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.school

import android.view.ActionMode
import android.view.View
import com.sytaria.hiyoko.family.ui.base.BaseFragment
import com.sytaria.hiyoko.family.ui.letter.detail.LetterDetailFragment
import com.sytaria.hiyoko.family.ui.news.detail.NewsDetailFragment

/**
 * Starts a floating action mode on long click for the fragment selected by [kind]:
 * 0 school communication book, 1 letter detail, otherwise news detail.
 */
class ActionModeLongClickListener(
    private val fragment: BaseFragment,
    private val kind: Int
) : View.OnLongClickListener {
    override fun onLongClick(view: View?): Boolean {
        // Each branch casts fragment to a fixed type, so kind must match the fragment that was
        // passed in, or the cast throws.
        when (kind) {
            0 -> {
                val frag = fragment as SchoolCombookFragment
                // A new mode is started only while actionMode is null, so repeated long presses do
                // not stack modes.
                if (frag.actionMode == null) {
                    frag.actionMode = (view as View).startActionMode(frag.absenceHandler, ActionMode.TYPE_FLOATING)
                }
            }
            1 -> {
                val frag = fragment as LetterDetailFragment
                if (frag.actionMode == null) {
                    frag.actionMode = (view as View).startActionMode(frag.actionModeCallback, ActionMode.TYPE_FLOATING)
                }
            }
            else -> {
                val frag = fragment as NewsDetailFragment
                if (frag.actionMode == null) {
                    frag.actionMode = (view as? View)?.startActionMode(frag.onClickHandler, ActionMode.TYPE_FLOATING)
                }
            }
        }
        // Returning false reports the long press as not consumed.
        return false
    }
}
