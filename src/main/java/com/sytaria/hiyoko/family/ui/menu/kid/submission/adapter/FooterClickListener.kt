/*
 * Routes a footer button click by kind: DRAFT_CLICK runs onDraftClick, any other kind runs
 * onDeleteClick when it is non-null, and both then run the holder's onItemClick.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.adapter

import android.view.View

class FooterClickListener(
    val adapter: FooterAdapter,
    val viewHolder: FooterViewHolder,
    val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            DRAFT_CLICK -> {
                adapter.onDraftClick(view)
                viewHolder.onItemClick?.invoke(view)
            }
            else -> {
                adapter.onDeleteClick?.invoke(view)
                viewHolder.onItemClick?.invoke(view)
            }
        }
    }

    companion object {
        const val DRAFT_CLICK = 0
        const val DELETE_CLICK = 1
    }
}
