/*
 * Runs photoAtSchoolWithFilesUseCase for one record id and passes a failure to handleError and the
 * success value to handlePhoto.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.school

import com.sytaria.hiyoko.shared.domain.combook.school.SchoolCombookIdParamsG

internal suspend fun loadRecord(viewModel: SchoolCombookViewModel, id: Long) {
    viewModel.photoAtSchoolWithFilesUseCase.executeWithDispatcher(
        SchoolCombookIdParamsG(id)
    ).fold(
        viewModel::handleError,
        viewModel::handlePhoto
    )
}
