package com.sytaria.hiyoko.family.ui.menu.kid.growthrecord.detail

import com.sytaria.hiyoko.shared.domain.error.AppError
import com.sytaria.hiyoko.shared.domain.kid.KidRequest
import com.sytaria.hiyoko.shared.domain.kid.KidWithKidIconAndSchool
import com.sytaria.hiyoko.shared.result.Result

internal class GrowthRecordLoader(
    private val viewModel: GrowthRecordDetailsViewModel,
) {
    /**
     * Errors go to the view model's handler; a result reaches FindKidRecordCoroutine only through
     * onResult.
     */
    suspend fun load() {
        viewModel.kidWithKidIconAndSchoolListUseCase.executeWithDispatcher(
            KidRequest(false, viewModel.familyId)
        ).onResult(
            errorAction = viewModel::handleError,
            coroutine = FindKidRecordCoroutine(viewModel)
        )
    }
}

// Errors go to errorAction; a value goes to the coroutine.
private suspend fun <T> Result<T>.onResult(errorAction: (List<AppError>) -> Unit, coroutine: suspend (T) -> Unit) =
    foldSuspend({ errorAction(it) }, coroutine)

// Selects the record of the view model's kid at its school among the family's kids.
internal class FindKidRecordCoroutine(private val viewModel: GrowthRecordDetailsViewModel) : suspend (Any) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(kids: Any) {
        viewModel.selectedKidRecord.value = (kids as List<KidWithKidIconAndSchool>)
            .find { it.kidId == viewModel.kidId && it.school?.schoolId == viewModel.schoolId }
    }
}
