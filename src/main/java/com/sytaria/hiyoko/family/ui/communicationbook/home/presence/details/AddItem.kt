/*
 * Describes one addable row: an optional drawable icon, a title and a required flag.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence.details

import androidx.annotation.DrawableRes

data class AddItem(
    @DrawableRes val icon: Int?,
    val title: String,
    val isRequiredOption: Boolean,
)
