/*
 * Loads the child's meal entry through the view model's use case, sending failure to handleError
 * and success to handleMeal.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.school

import com.sytaria.hiyoko.shared.domain.combook.school.SchoolCombookIdParamsI

class MealRecordLoader(private val viewModel: SchoolCombookViewModel, private val childId: Long) {
    suspend fun load() {
        viewModel.mealBySchoolCombookIdUseCase.executeWithDispatcher(SchoolCombookIdParamsI(childId)).fold(viewModel::handleError, viewModel::handleMeal)
    }
}
