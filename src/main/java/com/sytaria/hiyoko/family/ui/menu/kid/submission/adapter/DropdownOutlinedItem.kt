/*
 * Dropdown row data; a null selectedItemPosition shows the select prompt instead of an entry.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.adapter

data class DropdownOutlinedItem(
    val title: String,
    val selection: List<String>,
    val selectedItemPosition: Int?
)
