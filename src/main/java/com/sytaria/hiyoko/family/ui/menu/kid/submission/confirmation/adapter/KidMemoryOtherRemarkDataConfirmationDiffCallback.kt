/*
 * Compares other-remark confirmation rows for DiffUtil, using Item equality for both checks.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.confirmation.adapter

import androidx.recyclerview.widget.DiffUtil

class KidMemoryOtherRemarkDataConfirmationDiffCallback : DiffUtil.ItemCallback<KidMemoryOtherRemarkDataConfirmationAdapter.Item>() {
    override fun areItemsTheSame(
        oldItem: KidMemoryOtherRemarkDataConfirmationAdapter.Item,
        newItem: KidMemoryOtherRemarkDataConfirmationAdapter.Item
    ) = oldItem == newItem

    /**
     * DiffUtil calls this only for pairs that areItemsTheSame accepted, which are already equal,
     * so in practice it yields true.
     */
    override fun areContentsTheSame(
        oldItem: KidMemoryOtherRemarkDataConfirmationAdapter.Item,
        newItem: KidMemoryOtherRemarkDataConfirmationAdapter.Item
    ) = oldItem == newItem
}
