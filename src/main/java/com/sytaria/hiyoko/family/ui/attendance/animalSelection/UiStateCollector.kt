/*
 * Turns each password-auth UI state into a progress bar visibility and sends error states to the
 * fragment's error handler.
 */
package com.sytaria.hiyoko.family.ui.attendance.animalSelection

import android.view.View
import kotlinx.coroutines.flow.FlowCollector

internal class UiStateCollector(
    private val fragment: AnimalSelectionFragment,
) : FlowCollector<AnimalPasswordAuthUiState> {
    // The progress bar is shown only while loading; errors are reported with a logout action.
    override suspend fun emit(value: AnimalPasswordAuthUiState) {
        // The when is used as an expression, so it has to cover every state type, and its result
        // becomes the bar's visibility.
        fragment.binding!!.progressBar.visibility = when (value) {
            is AnimalPasswordAuthUiState.Default -> View.GONE
            is AnimalPasswordAuthUiState.Error -> {
                // Gets the context, the container view, the errors as AppError and a bound
                // performLogout reference.
                fragment.handleError(
                    fragment.context,
                    fragment.binding!!.container,
                    value.errorList as List<com.sytaria.hiyoko.shared.domain.error.AppError>,
                    fragment.accountViewModelDelegate.value::performLogout
                )
                // Once the error is reported, the bar is hidden, the same as for Default and
                // Success.
                View.GONE
            }

            is AnimalPasswordAuthUiState.Loading -> View.VISIBLE
            is AnimalPasswordAuthUiState.Success -> View.GONE
        }
    }
}
