package com.sytaria.hiyoko.family.ui.common.adapter

/** One row of a detail list: a [title] with its [text]; [kind] is the row's view type. */
data class Item(
    val kind: Int,
    val title: String,
    val text: String?,
    // Rows built from resources (ItemDetailData): the title's string and the text's icon.
    val headerResId: Int = 0,
    val contentIconResId: Int = 0,
)
