/*
 * Fetches the current family once, routing a failure's error list to showError and a success into
 * setFamily.
 */
package com.sytaria.hiyoko.family.ui.registration.kid

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.KidRegistrationFamilyLoader(viewModel: KidRegistrationDataViewModel) {
    viewModel.familyByIdUseCase.executeWithDispatcher(Unit).fold(viewModel::showError, viewModel::setFamily)
}
