/*
 * Takes only the first emitted selected family id result and folds it into handleFailure or
 * handleSelectedFamilyId.
 */
package com.sytaria.hiyoko.family.ui.registration.parent

import kotlinx.coroutines.flow.first

class ObserveSelectedFamilyJob(private val viewModel: InitialCurrentUserViewModel) {
    suspend operator fun invoke() {
        viewModel.selectedFamilyIdUseCase
            .observe(Unit)
            .first()
            .fold(viewModel::handleFailure, viewModel::handleSelectedFamilyId)
    }
}
