/*
 * Loads the child's toilet entry through the view model's use case, routing failure to handleError
 * and success to handleToilet.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.school

import com.sytaria.hiyoko.shared.domain.combook.school.SchoolCombookIdParamsV

class ToiletRecordLoader(private val viewModel: SchoolCombookViewModel, private val childId: Long) {
    suspend fun load() {
        viewModel.toiletBySchoolCombookIdUseCase.executeWithDispatcher(SchoolCombookIdParamsV(childId)).fold(viewModel::handleError, viewModel::handleToilet)
    }
}
