/*
 * Routes a click to the adapter's callbacks by mode: 0 calls onItemClick and any other value calls
 * onRemoveClick, each with the stored item.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence.details

import android.view.View

class DetailClickListener(
    private val adapter: NullableDetailAdapter,
    private val item: DetailItem,
    private val mode: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                adapter.onItemClick(item)
                return
            }

            else -> {
                adapter.onRemoveClick(item)
                return
            }
        }
    }
}
