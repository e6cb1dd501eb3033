/*
 * Loads the temperature for one school combook ID on the view model's use case, then passes the
 * outcome to handleError or handleTemperature through fold.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.school

import com.sytaria.hiyoko.shared.domain.combook.school.SchoolCombookIdParamsD

class LoadCombookCoroutine(private val viewModel: SchoolCombookViewModel, private val combookId: Long) {
    suspend operator fun invoke() = viewModel.temperatureBySchoolCombookIdUseCase.executeWithDispatcher(
        SchoolCombookIdParamsD(combookId)
    ).fold(viewModel::handleError, viewModel::handleTemperature)
}
