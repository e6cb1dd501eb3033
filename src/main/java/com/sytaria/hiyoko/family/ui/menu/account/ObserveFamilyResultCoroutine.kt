/*
 * Takes only the first selected-family-id result and passes it to the failure or id handler.
 */
package com.sytaria.hiyoko.family.ui.menu.account

import kotlinx.coroutines.flow.first

suspend fun observeFamilyResultCoroutine(viewModel: AccountViewModel) {
    viewModel.selectedFamilyIdUseCase.observe(Unit).first()
        .fold(viewModel::handleFailure, viewModel::handleSelectedFamilyId)
}
