/*
 * Syncs the meal photo and its files for one child on the selected date, passing the outcome to
 * the view model.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.school

import com.sytaria.hiyoko.shared.domain.combook.school.MealPhotoSyncParams
import java.time.format.DateTimeFormatter

class MealPhotoLoader(private val viewModel: SchoolCombookViewModel, private val childId: Long) {
    suspend fun load() {
        val date = viewModel.selectedDate.value.format(DateTimeFormatter.ISO_DATE)
        // Failure goes to handleError, success to handleMealPhoto.
        viewModel.mealPhotoWithFilesUseCase.executeWithDispatcher(MealPhotoSyncParams(childId, date)).fold(viewModel::handleError, viewModel::handleMealPhoto)
    }
}
