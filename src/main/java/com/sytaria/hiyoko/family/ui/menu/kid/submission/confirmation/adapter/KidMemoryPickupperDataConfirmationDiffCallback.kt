/*
 * Compares pickupper confirmation rows for DiffUtil by Item's data-class equality over the
 * pickupper and both flags.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.confirmation.adapter

import androidx.recyclerview.widget.DiffUtil

class KidMemoryPickupperDataConfirmationDiffCallback : DiffUtil.ItemCallback<KidMemoryPickupperDataConfirmationAdapter.Item>(){
    override fun areItemsTheSame(
        oldItem: KidMemoryPickupperDataConfirmationAdapter.Item,
        newItem: KidMemoryPickupperDataConfirmationAdapter.Item
    ) = oldItem == newItem

    /**
     * Toggling either flag breaks the match, so the row is replaced rather than updated.
     */
    override fun areContentsTheSame(
        oldItem: KidMemoryPickupperDataConfirmationAdapter.Item,
        newItem: KidMemoryPickupperDataConfirmationAdapter.Item
    ) = oldItem == newItem
}
