/*
 * Forwards a click to the option's own listener and does nothing when it has none.
 */
package com.sytaria.hiyoko.family.ui.menu

import android.view.View

internal class MenuItemClickListener(
    private val menuOption: MenuOption
) : View.OnClickListener {
    override fun onClick(v: View) = menuOption.onMenuOptionClickListener?.onOptionSelected(menuOption) ?: Unit
}
