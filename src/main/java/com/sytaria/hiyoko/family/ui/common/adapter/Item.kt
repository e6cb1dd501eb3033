package com.sytaria.hiyoko.family.ui.common.adapter

/** One row of a detail list: a [title] with its [text]; [kind] is the row's view type. */
data class Item(val kind: Int, val title: String, val text: String?)
