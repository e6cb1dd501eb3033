/*
 * Runs schoolByIdUseCase once, suspending until it returns, then folds the outcome into
 * handleError or handleSchool.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.detail

import com.sytaria.hiyoko.shared.domain.school.SchoolIdParams

internal class SchoolLoader(
    private val viewModel: KidDetailViewModel,
) {
    suspend operator fun invoke() {
        viewModel.schoolByIdUseCase
            .executeWithDispatcher(SchoolIdParams(viewModel.childCount))
            .fold(viewModel::handleError, viewModel::handleSchool)
    }
}
