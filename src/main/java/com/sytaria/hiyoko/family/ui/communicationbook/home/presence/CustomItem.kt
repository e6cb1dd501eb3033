/*
 * Holds one switch row's title, type and on/off value.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence

data class CustomItem(
    val title: String,
    val type: CustomItemType,
    val value: Boolean
)
