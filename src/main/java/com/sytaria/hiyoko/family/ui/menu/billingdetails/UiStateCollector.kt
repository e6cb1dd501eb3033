/*
 * Maps each school selection state onto the fragment's views and shows the progress bar only
 * during Loading. An Error state also hands its error list, along with the fragment's context and
 * root view, to the fragment's handleError.
 */
package com.sytaria.hiyoko.family.ui.menu.billingdetails

import androidx.core.view.isVisible
import com.sytaria.hiyoko.family.ui.common.uistate.CommonUiState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Shows the progress bar while loading and reports errors of the school selection state.
 */
class UiStateCollector(
    private val fragment: BillingDetailsSchoolSelectFragment,
) : FlowCollector<CommonUiState> {
    override suspend fun emit(value: CommonUiState) {
        when (val state = value) {
            is CommonUiState.Loading -> fragment.binding.progressBar.isVisible = true
            is CommonUiState.Error -> {
                // Hiding the bar first keeps the loading indicator from staying on screen while
                // the error is being reported.
                fragment.binding.progressBar.isVisible = false
                fragment.handleError(
                    fragment.context,
                    fragment.binding.root,
                    state.errorList as List<com.sytaria.hiyoko.shared.domain.error.AppError>,
                )
            }
            is CommonUiState.Success<*> -> fragment.binding.progressBar.isVisible = false
            CommonUiState.Default -> fragment.binding.progressBar.isVisible = false
        }
    }
}
