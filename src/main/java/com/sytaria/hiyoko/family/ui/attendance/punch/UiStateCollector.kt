/*
 * Renders each PunchUiState on the punch screen. Loading shows the progress bar, while Success and
 * Error hide it. Error also passes its errorList to the fragment's handleError with the fragment's
 * context and root view.
 */
package com.sytaria.hiyoko.family.ui.attendance.punch

import androidx.core.view.isVisible
import kotlinx.coroutines.flow.FlowCollector

class UiStateCollector(private val fragment: PunchFragment) : FlowCollector<PunchUiState> {
    override suspend fun emit(value: PunchUiState) {
        // Default leaves the progress bar exactly as the previous state left it.
        when (value) {
            is PunchUiState.Default -> Unit

            is PunchUiState.Loading -> {
                fragment.binding.progressBarPunch.isVisible = true
            }

            is PunchUiState.Success -> {
                fragment.binding.progressBarPunch.isVisible = false
            }

            is PunchUiState.Error -> {
                fragment.binding.progressBarPunch.isVisible = false
                fragment.handleError(fragment.context, fragment.binding.root, value.errorList)
            }
        }
    }
}
