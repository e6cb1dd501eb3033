/*
 * Click listener that maps its type to a settings action: type 0 sends CONFIGURE to the adapter,
 * and any other type sends RESET.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence.setting

import android.view.View

class ActionButtonClickListener(
    private val adapter: CombookSettingsActionButtonsAdapter,
    private val type: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> adapter.onActionClick(CombookSettingsAction.CONFIGURE)
            else -> adapter.onActionClick(CombookSettingsAction.RESET)
        }
    }
}
