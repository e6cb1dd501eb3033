/*
 * Wraps the error-item layout binding as a RecyclerView row for an empty list.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home

import androidx.recyclerview.widget.RecyclerView
import com.sytaria.hiyoko.family.databinding.LayoutItemCombookErrorBinding

/**
 * 空のRecyclerViewの項目に表示する空のViewHolderです。
 */
class EmptyViewHolder(
    val binding: LayoutItemCombookErrorBinding,
) : RecyclerView.ViewHolder(
    binding.root,
) {
    /**
     * Context of the root view, read once when the holder is created.
     */
    val context = binding.root.context
}
