/*
 * Sets the UI state to Loading and reads the selected kid IDs, then shows any error or hands the
 * IDs and the refresh flag to PresenceCombookSuccessHandler.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence

import kotlinx.coroutines.flow.first

internal class PresenceCombookLoader4(
    private val viewModel: PresenceCombookViewModel,
    private val refresh: Boolean
) {

    suspend fun load() {
        viewModel.uiState.value = PresenceCombookUiState.Loading

        // first() takes a single emission, so later selection changes do not repeat this load.
        val result = viewModel.getSelectedFamilySchoolKidIdsUseCase.observe(Unit).first()

        result.handle(
            onError = viewModel::showError,
            onSuccess = {
                PresenceCombookSuccessHandler(viewModel, refresh).handle(it)
            }
        )
    }
}
