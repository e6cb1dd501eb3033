package com.sytaria.hiyoko.family.ui.communicationbook.home

import androidx.annotation.DrawableRes

/**
 * Optional icon drawable, shown beside the title.
 */
data class BooleanItem(
    @DrawableRes val icon: Int? = null,
    val title: String,
    val value: Boolean,
    val whetherUseLongDivider: Boolean = false,
    val enable:Boolean = true
)
