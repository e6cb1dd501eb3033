/*
 * Maps each emitted PresenceCombookUiState onto the submitted fragment's views. The progress bar
 * is visible only for Loading and is hidden for Error, Success and Default. Error also hides the
 * pickup-change card and passes its error list to showCombookList. Any other state changes
 * nothing.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence

import android.view.View
import kotlinx.coroutines.flow.FlowCollector

class PresenceCombookUiStateCollector(
    private val fragment: SubmittedPresenceCombookFragment,
) : FlowCollector<PresenceCombookUiState> {
    /**
     * binding is read with !!, so emit must only run while the fragment's view binding is set, or
     * it throws NullPointerException.
     */
    override suspend fun emit(value: PresenceCombookUiState) {
        value.also { state ->
            when (state) {
                is PresenceCombookUiState.Loading -> {
                    fragment.binding!!.progressBar.visibility = View.VISIBLE
                }

                is PresenceCombookUiState.Error -> {
                    fragment.binding!!.progressBar.visibility = View.GONE
                    fragment.binding!!.cardChangePickup.visibility = View.GONE
                    fragment.showCombookList(state.errorList)
                }

                is PresenceCombookUiState.Success -> {
                    fragment.binding!!.progressBar.visibility = View.GONE
                }

                is PresenceCombookUiState.Default -> {
                    fragment.binding!!.progressBar.visibility = View.GONE
                }

                else -> Unit
            }
        }
    }
}
