/*
 * Shows or hides the progress bar container for each update ui state and passes error lists to the
 * fragment. Only Loading makes the container visible; Error, Success and Default hide it, and
 * Error also calls showError.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.admissionrecord

import android.view.View
import com.sytaria.hiyoko.family.ui.menu.kid.submission.sharedviewmodel.KidDataUpdateDetailsSharedViewModel
import com.sytaria.hiyoko.family.ui.menu.kid.submission.sharedviewmodel.KidDataUpdateDetailsSharedViewModel.KidDataUpdateDetailsUiState
import kotlinx.coroutines.flow.FlowCollector

internal class UiStateRenderer(private val fragment: AdmissionRecordFragment) :
    FlowCollector<KidDataUpdateDetailsSharedViewModel.KidDataUpdateDetailsUiState> {
    override suspend fun emit(value: KidDataUpdateDetailsSharedViewModel.KidDataUpdateDetailsUiState) {
        // The fragment's binding must be non-null while states arrive, which is why collection
        // runs on the view lifecycle.
        val binding = fragment.binding!!

        when (value) {
            is KidDataUpdateDetailsUiState.KidDataUpdateDetailsUiStateResult.Loading -> binding.progressBarContainer.visibility =
                View.VISIBLE

            is KidDataUpdateDetailsUiState.KidDataUpdateDetailsUiStateResult.Error -> {
                // The container is hidden before the error is shown, so an Error state does not
                // leave the progress bar visible.
                binding.progressBarContainer.visibility = View.GONE
                fragment.showError(value.error)
            }

            is KidDataUpdateDetailsUiState.KidDataUpdateDetailsUiStateResult.Success -> binding.progressBarContainer.visibility =
                View.GONE

            is KidDataUpdateDetailsUiState.Default -> binding.progressBarContainer.visibility = View.GONE
        }
    }
}

private val KidDataUpdateDetailsUiState.KidDataUpdateDetailsUiStateResult.Error.error get() = errorList
