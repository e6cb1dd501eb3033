/*
 * Compares kid-data confirmation rows for DiffUtil by equality alone, so an edited row counts as a
 * new row that is removed and inserted rather than updated in place.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.confirmation.adapter

import androidx.recyclerview.widget.DiffUtil

class KidMemoryKidDataConfirmationDiffCallback : DiffUtil.ItemCallback<KidMemoryKidDataConfirmationAdapter.Item>() {
    override fun areItemsTheSame(
        oldItem: KidMemoryKidDataConfirmationAdapter.Item,
        newItem: KidMemoryKidDataConfirmationAdapter.Item
    ) = oldItem == newItem

    override fun areContentsTheSame(
        oldItem: KidMemoryKidDataConfirmationAdapter.Item,
        newItem: KidMemoryKidDataConfirmationAdapter.Item
    ) = oldItem == newItem
}
