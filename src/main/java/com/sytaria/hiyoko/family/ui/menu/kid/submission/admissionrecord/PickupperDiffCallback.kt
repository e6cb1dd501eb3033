/*
 * Compares pickupper rows for the ListAdapter by whole data class equality, so the identity and
 * contents checks always agree.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.admissionrecord

import androidx.recyclerview.widget.DiffUtil

class PickupperDiffCallback : DiffUtil.ItemCallback<AdmissionRecordPickupperListAdapter.Item>() {

    /**
     * Any change to status, error flag or order counts as a different item, not an updated one.
     */
    override fun areItemsTheSame(
        oldItem: AdmissionRecordPickupperListAdapter.Item,
        newItem: AdmissionRecordPickupperListAdapter.Item,
    ): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(
        oldItem: AdmissionRecordPickupperListAdapter.Item,
        newItem: AdmissionRecordPickupperListAdapter.Item,
    ): Boolean {
        return oldItem == newItem
    }
}
