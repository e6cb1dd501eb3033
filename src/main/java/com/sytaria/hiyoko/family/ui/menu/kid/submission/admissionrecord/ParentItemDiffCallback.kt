/*
 * Compares parent rows for the ListAdapter by whole data class equality, so the identity and
 * contents checks always agree.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.admissionrecord

import androidx.recyclerview.widget.DiffUtil

class ParentItemDiffCallback : DiffUtil.ItemCallback<AdmissionRecordParentListAdapter.Item>() {

    /**
     * Any field change, such as a new status or error flag, counts as a different item, not an
     * updated one.
     */
    override fun areItemsTheSame(
        oldItem: AdmissionRecordParentListAdapter.Item,
        newItem: AdmissionRecordParentListAdapter.Item,
    ): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(
        oldItem: AdmissionRecordParentListAdapter.Item,
        newItem: AdmissionRecordParentListAdapter.Item,
    ): Boolean {
        return oldItem == newItem
    }
}
