/*
 * Requests the kid list for familyId through the view model's use case and reports only failures.
 */
package com.sytaria.hiyoko.family.ui.timeline

import com.sytaria.hiyoko.shared.domain.kid.KidRequest

class LoadKidRecord(
    private val viewModel: TimelineViewModel,
    private val familyId: Long
) {
    suspend operator fun invoke() {
        // A successful result is ignored here. Only a failure reaches triggerError.
        viewModel.kidWithKidIconAndSchoolListUseCase
            .executeWithDispatcher(
                KidRequest(
                    true,
                    familyId
                )
            ).fold(
                onFailure = viewModel::triggerError,
                onSuccess = {}
            )
    }
}
