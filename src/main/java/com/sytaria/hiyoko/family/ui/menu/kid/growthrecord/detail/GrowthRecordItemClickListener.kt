/*
 * Handles taps in the growth record details dropdowns by casting the tapped entry of items and
 * writing it into the fragment's GrowthRecordDetailsViewModel.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.growthrecord.detail

import android.view.View
import android.widget.AdapterView
import com.sytaria.hiyoko.family.ui.vo.healthexamination.HealthExaminationTypeDropdownData
import com.sytaria.hiyoko.shared.domain.classroom.Classroom

// kind 0 handles the examination type dropdown, any other kind the classroom dropdown
internal class GrowthRecordItemClickListener(
    private val items: List<Any>,
    private val fragment: GrowthRecordDetailsFragment,
    private val kind: Int
) : AdapterView.OnItemClickListener {
    override fun onItemClick(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        when (kind) {
            0 -> {
                // position indexes items directly, so items must match the adapter's order; an
                // element of another type throws ClassCastException.
                val data = items[position] as HealthExaminationTypeDropdownData
                fragment.getGrowthRecordViewModel().selectedExamState.value = data
            }

            else -> {
                val classroom = items[position] as Classroom
                // The classroom's year is what gets stored as selectedClassroomId.
                fragment.getGrowthRecordViewModel().selectedClassroomId.value = classroom.year
            }
        }
    }
}
