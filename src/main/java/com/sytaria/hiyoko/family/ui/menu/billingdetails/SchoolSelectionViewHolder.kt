/*
 * Holds one row's binding, a click callback taking the row's School, and the row context, read
 * from the root view at construction.
 */
package com.sytaria.hiyoko.family.ui.menu.billingdetails

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.sytaria.hiyoko.family.databinding.LayoutItemSchoolSelectionBinding
import com.sytaria.hiyoko.shared.domain.school.School

/**
 * 学校選択リストの項目のViewHolder
 */
class SchoolSelectionViewHolder(val binding: LayoutItemSchoolSelectionBinding, val onClicked: (School)->Unit): RecyclerView.ViewHolder(binding.root) {

    val context: Context = binding.root.context

}
