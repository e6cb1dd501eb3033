/*
 * Routes a click on a detail row to the adapter, choosing the handler by kind.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence.details

import android.view.View

class DetailItemClickListener(
    private val adapter: DetailAdapter,
    private val item: DetailItem,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Only kind 0 opens the item; every other value, not just 1, asks for removal.
        when (kind) {
            0 -> adapter.onItemClick(item)
            else -> adapter.onRemoveClick(item)
        }
    }
}
