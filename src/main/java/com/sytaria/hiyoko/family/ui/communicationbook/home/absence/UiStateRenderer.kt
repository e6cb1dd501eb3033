/*
 * Maps each absence UI state onto the fragment's progress bar and footer buttons: loading shows
 * the spinner and disables the footer, while error and success hide it and re-enable the footer.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.absence

import android.view.View
import com.sytaria.hiyoko.family.ui.communicationbook.home.FooterUiState

internal class UiStateRenderer(private val fragment: AbsenceCombookFragment) {
    suspend fun emit(uiState: AbsenceCombookUiState) {
        when (uiState) {
            is AbsenceCombookUiState.Loading -> {
                // binding!! throws if the fragment's view binding is null, so rendering must only
                // run while the view exists.
                fragment.binding!!.progressBar.visibility = View.VISIBLE
                fragment.buttonsAdapter.submitList(listOf(FooterUiState.Disable.INSTANCE))
            }
            is AbsenceCombookUiState.Error -> {
                fragment.binding!!.progressBar.visibility = View.GONE
                AbsenceCombookFragment.showErrors(fragment, uiState.errorList)
                fragment.buttonsAdapter.submitList(listOf(FooterUiState.Available.INSTANCE))
            }
            is AbsenceCombookUiState.Success -> {
                fragment.binding!!.progressBar.visibility = View.GONE
                fragment.buttonsAdapter.submitList(listOf(FooterUiState.Available.INSTANCE))
            }
        }
    }
}
