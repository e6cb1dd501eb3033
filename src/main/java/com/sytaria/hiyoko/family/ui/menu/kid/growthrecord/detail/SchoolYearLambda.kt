/*
 * Fills the school-year dropdown from a classroom list. It sets the field's text and attaches an
 * adapter of the classrooms' years. A GrowthRecordItemClickListener with mode 1 receives the same
 * list, so a clicked position maps back to its Classroom.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.growthrecord.detail

import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.shared.domain.classroom.Classroom

internal fun GrowthRecordDetailsFragment.schoolYearLambda(classroomList: List<Classroom>) {
    // An empty list leaves the field, adapter and listener as they were.
    if (classroomList.isNotEmpty()) {
        binding!!.apply {
            // 直前に選択されていた年度に置き換え。無ければリストの先頭の年度を選択にする
            titleSchoolYear.editText?.setText(
                growthRecordViewModel.selectedClassroomId.value?.toString()
                    ?: classroomList.first().year.toString()
            )

            val yearAdapter = ArrayAdapter(
                requireContext(),
                R.layout.layout_simple_selector_item,
                classroomList.map { it.year })

            val yearDropdown =
                (binding!!.titleSchoolYear.editText as? AutoCompleteTextView)
            yearDropdown?.setAdapter(yearAdapter)
            yearDropdown?.onItemClickListener = GrowthRecordItemClickListener(
                classroomList,
                this@schoolYearLambda,
                1
            )
        }
    }
}
