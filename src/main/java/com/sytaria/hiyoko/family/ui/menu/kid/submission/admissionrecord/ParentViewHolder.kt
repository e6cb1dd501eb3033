/*
 * Holds a parent row's inflated binding and its click callback, and the adapter reads both when it
 * binds a row.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.admissionrecord

import androidx.recyclerview.widget.RecyclerView
import com.sytaria.hiyoko.family.databinding.LayoutItemAdmissionRecordBinding
import com.sytaria.hiyoko.shared.domain.kidmemory.model.profiledata.KidFamilyProfileFamilyMember

class ParentViewHolder(
    val binding: LayoutItemAdmissionRecordBinding,
    val onClicked: (KidFamilyProfileFamilyMember.FamilyMember, Int) -> Unit,
) : RecyclerView.ViewHolder(binding.root)
