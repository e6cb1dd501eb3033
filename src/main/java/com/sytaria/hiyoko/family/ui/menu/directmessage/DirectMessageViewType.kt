package com.sytaria.hiyoko.family.ui.menu.directmessage

import androidx.recyclerview.widget.DiffUtil

/** Row kinds of the message list; the ordinal is the adapter's view type. */
enum class DirectMessageViewType { USER, TEACHER }

/** Rows are compared as whole values. */
object DirectMessageComparator : DiffUtil.ItemCallback<DmItem>() {
    override fun areItemsTheSame(oldItem: DmItem, newItem: DmItem) = oldItem == newItem

    override fun areContentsTheSame(oldItem: DmItem, newItem: DmItem) = oldItem == newItem
}
