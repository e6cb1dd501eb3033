package com.sytaria.hiyoko.family.ui.menu.kid.growthrecord.detail

import com.sytaria.hiyoko.shared.domain.kid.KidRequest

internal class GrowthRecordLoader(
    private val viewModel: GrowthRecordDetailsViewModel,
) {
    /**
     * Errors go to the view model's handler; a result reaches FindKidRecordCoroutine only through
     * onResult.
     */
    suspend fun load() {
        viewModel.kidWithKidIconAndSchoolListUseCase.executeWithDispatcher(
            request = KidRequest(false, viewModel.familyId)
        ).onResult(
            errorAction = viewModel::handleError,
            coroutine = FindKidRecordCoroutine(viewModel)
        )
    }
}
