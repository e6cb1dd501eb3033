/*
 * Loads the child's sleep entry through the view model's use case, sending failure to handleError
 * and success to handleSleep.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.school

import com.sytaria.hiyoko.shared.domain.combook.school.SchoolCombookIdParamsA

class SleepRecordLoader(private val viewModel: SchoolCombookViewModel, private val childId: Long) {
    suspend fun load() {
        viewModel.sleepBySchoolCombookIdUseCase.executeWithDispatcher(SchoolCombookIdParamsA(childId)).fold(viewModel::handleError, viewModel::handleSleep)
    }
}
