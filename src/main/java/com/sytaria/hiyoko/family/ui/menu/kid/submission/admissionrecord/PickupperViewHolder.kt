/*
 * Holds a pickupper row's inflated binding and its click callback, and the adapter reads both when
 * it binds a row.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.admissionrecord

import androidx.recyclerview.widget.RecyclerView
import com.sytaria.hiyoko.family.databinding.LayoutItemAdmissionRecordBinding
import com.sytaria.hiyoko.shared.domain.kidmemory.model.profiledata.KidFamilyProfilePickupers

class PickupperViewHolder(
    val binding: LayoutItemAdmissionRecordBinding,
    val onClicked: (KidFamilyProfilePickupers.Pickupers) -> Unit,
) : RecyclerView.ViewHolder(binding.root)
