/*
 * Emits the given schools once on the view model's schoolsEvent. If nothing is subscribed, the
 * list is dropped.
 */
package com.sytaria.hiyoko.family.ui.attendance.schoolSelection

import com.sytaria.hiyoko.shared.domain.school.SchoolWithKids

class SchoolSelectionListEmitter(
    private val viewModel: SchoolSelectionViewModel,
    private val schools: List<SchoolWithKids>,
) {
    suspend operator fun invoke() {
        viewModel.schoolsEvent.emit(schools)
    }
}
