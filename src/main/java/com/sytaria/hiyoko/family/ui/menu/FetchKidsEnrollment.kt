/*
 * Runs the kid lookup once for the given id and hands the result to the view model, sending
 * failures to showError and successes to getKidsEnrollment.
 */
package com.sytaria.hiyoko.family.ui.menu

import com.sytaria.hiyoko.shared.result.handle
import com.sytaria.hiyoko.shared.domain.kid.KidRequest

internal class FetchKidsEnrollment(
    private val viewModel: MenuViewModel,
    private val kidId: Long,
) {
    suspend operator fun invoke() {
        viewModel.kidWithKidIconAndSchoolListUseCase.executeWithDispatcher(
            KidRequest(
                withEt4 = true,
                id = kidId
            )
        ).handle(
            viewModel::showError,
            viewModel::getKidsEnrollment,
        )
    }
}
