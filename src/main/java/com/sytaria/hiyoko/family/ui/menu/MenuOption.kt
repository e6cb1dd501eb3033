/*
 * Describes one menu row: its icon, title, description and click listener. Every field except
 * title has a default, and the factory below builds an entry with all four filled.
 */
package com.sytaria.hiyoko.family.ui.menu

import androidx.annotation.DrawableRes

data class MenuOption(
    @DrawableRes val menuIcon : Int? = null,
    val title: String,
    val description: String = "",
    val onMenuOptionClickListener: MenuOptionListener? = null,
)

/** A menu entry as MenuOptionsProvider names its parts. */
fun MenuOption(@DrawableRes iconRes: Int, title: String, desc: String, clickListener: MenuOptionListener) =
    MenuOption(menuIcon = iconRes, title = title, description = desc, onMenuOptionClickListener = clickListener)
