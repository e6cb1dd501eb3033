/*
 * Fetches the classroom meal photo for one child on the view model's currently selected date.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.school

import com.sytaria.hiyoko.shared.domain.combook.school.SchoolCombookParams
import java.time.format.DateTimeFormatter

class ClassroomMealPhotoLoader(private val viewModel: SchoolCombookViewModel, private val childId: Long) {
    suspend fun load() {
        val date = viewModel.selectedDate.value.format(DateTimeFormatter.ISO_DATE)
        // fold calls exactly one handler: handleError on failure, handleClassroomMealPhoto on
        // success.
        viewModel.classroomMealPhotoUseCase.executeWithDispatcher(SchoolCombookParams(childId, date)).fold(viewModel::handleError, viewModel::handleClassroomMealPhoto)
    }
}
