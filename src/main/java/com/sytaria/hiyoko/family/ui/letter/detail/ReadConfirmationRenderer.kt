/*
 * Maps each read-confirmation state, paired with the already-confirmed flag, onto the confirm
 * button's enabled state, the loading visibility, errors and navigation. It writes the same
 * progressBar, dataContainer and handleVisibility as LetterDetailStateRenderer, so the two
 * collectors overwrite each other's view changes and the latest emission from either decides what
 * is shown.
 */
package com.sytaria.hiyoko.family.ui.letter.detail

import android.view.View
import android.widget.Toast
import androidx.navigation.fragment.findNavController
import com.sytaria.hiyoko.family.R
import kotlinx.coroutines.flow.FlowCollector

internal class ReadConfirmationRenderer(
    private val detailFragment: LetterDetailFragment
) : FlowCollector<Pair<LetterReadConfirmationUiState, Boolean>> {

    override suspend fun emit(value: Pair<LetterReadConfirmationUiState, Boolean>) {
        val state = value.first
        val isAlreadyConfirmed = value.second

        when (state) {
            is LetterReadConfirmationUiState.Loading -> {
                detailFragment.setConfirmEnabled(false)
                detailFragment.handleVisibility(isLoading = true)
            }
            is LetterReadConfirmationUiState.Confirmed -> {
                detailFragment.setConfirmEnabled(false)
                detailFragment.handleVisibility(isLoading = false)
                // Confirmed shows the toast and leaves the screen only when shouldNavigateBack is
                // set. Otherwise the button just stays disabled.
                if (state.shouldNavigateBack) {
                    // Without a context the toast is skipped, but navigateUp still runs.
                    detailFragment.context?.let {
                        Toast.makeText(
                            it,
                            detailFragment.getString(R.string.action_confirmed),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                    detailFragment.findNavController().navigateUp()
                }
            }
            is LetterReadConfirmationUiState.Unconfirmed -> {
                detailFragment.setConfirmEnabled(true)
                detailFragment.handleVisibility(isLoading = false)
            }
            is LetterReadConfirmationUiState.Error -> {
                // The flag from the detail state decides whether a retry is allowed. For example,
                // a Success letter with isReadConfirmationSent true keeps the button disabled,
                // while a still-loading letter counts as false and re-enables it.
                detailFragment.setConfirmEnabled(!isAlreadyConfirmed)
                detailFragment.handleVisibility(isLoading = false)
                detailFragment.showErrors(state.errors)
            }
            // Default disables the button and hides both progress and content, the same views the
            // detail Error state hides.
            LetterReadConfirmationUiState.Default -> {
                detailFragment.setConfirmEnabled(false)
                // binding!! throws NullPointerException if the view binding has already been
                // cleared.
                val binding = detailFragment.binding!!
                with(binding) {
                    progressBar.visibility = View.GONE
                    dataContainer.visibility = View.GONE
                }
            }
        }
    }
}
