/*
 * Forwards a click to the adapter's primary callback when index is 0 and to the secondary callback
 * otherwise; a null callback ignores the click.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence

import android.view.View

class SupportAdapterClickListener(
    private val adapter: CombookSettingsSupportAdapter,
    private val index: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (index) {
            0 -> adapter.onPrimaryClick?.invoke(view)
            else -> adapter.onSecondaryClick?.invoke(view)
        }
    }
}
