/*
 * Compares parent-data confirmation rows for DiffUtil by Item equality alone.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.confirmation.adapter

import androidx.recyclerview.widget.DiffUtil

class KidMemoryParentDataConfirmationDiffCallback : DiffUtil.ItemCallback<KidMemoryParentDataConfirmationAdapter.Item>() {
    /**
     * Because whole Items are compared, any change to an Item makes DiffUtil report a removal plus
     * an insertion rather than an update.
     */
    override fun areItemsTheSame(
        oldItem: KidMemoryParentDataConfirmationAdapter.Item,
        newItem: KidMemoryParentDataConfirmationAdapter.Item
    ) = oldItem == newItem

    override fun areContentsTheSame(
        oldItem: KidMemoryParentDataConfirmationAdapter.Item,
        newItem: KidMemoryParentDataConfirmationAdapter.Item
    ) = oldItem == newItem
}
