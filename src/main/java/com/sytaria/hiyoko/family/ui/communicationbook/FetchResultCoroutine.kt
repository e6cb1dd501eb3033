/*
 * Runs the use case that stores the selected ids on the view model's dispatcher and reports only
 * failures back to the view model, so a caller learns of a problem through the view model's error
 * handling rather than a return value.
 */
package com.sytaria.hiyoko.family.ui.communicationbook

import com.sytaria.hiyoko.shared.domain.common.SelectedIds
import com.sytaria.hiyoko.shared.domain.common.SelectedIdsParams
import com.sytaria.hiyoko.shared.result.Failure
import com.sytaria.hiyoko.shared.result.Success

class FetchResultCoroutine(
    private val viewModel: CombookSharedViewModel,
    private val start: Long,
    private val end: Long,
    private val limit: Long
) {
    suspend operator fun invoke() {
        val result = viewModel.updateSelectedFamilySchoolKidIdsUseCase.executeWithDispatcher(
            SelectedIdsParams(
                selectedIds = SelectedIds(
                    start,
                    end,
                    limit
                )
            )
        )
        // A Failure hands its errors to handleError, while Success leaves the state as it is.
        when (result) {
            is Failure -> viewModel.handleError(result.errors)
            is Success -> {}
        }
    }
}
