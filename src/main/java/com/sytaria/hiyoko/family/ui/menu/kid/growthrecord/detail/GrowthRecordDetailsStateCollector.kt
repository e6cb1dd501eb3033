/*
 * Maps each growth record details UI state onto the fragment's loading adapter, and for errors
 * also shows them in the view. Loading submits one item, while Default, Success and Error clear
 * the list; a state matching none of these branches does nothing.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.growthrecord.detail

import com.sytaria.hiyoko.shared.domain.error.AppError
import kotlinx.coroutines.flow.FlowCollector

class GrowthRecordDetailsStateCollector(val fragment: GrowthRecordDetailsFragment) :
    FlowCollector<GrowthRecordDetailsViewModel.GrowthRecordDetailsUiState> {

    override suspend fun emit(value: GrowthRecordDetailsViewModel.GrowthRecordDetailsUiState) {
        if (value is GrowthRecordDetailsViewModel.GrowthRecordDetailsUiState.GrowthRecordDetailsResult.Loading) {
            // A single item makes the loading adapter show its indicator
            fragment.loadingAdapter.submitList(listOf(Unit))
        } else if (value is GrowthRecordDetailsViewModel.GrowthRecordDetailsUiState.Default) {
            fragment.loadingAdapter.submitList(null)
        } else if (value is GrowthRecordDetailsViewModel.GrowthRecordDetailsUiState.GrowthRecordDetailsResult.Success) {
            fragment.loadingAdapter.submitList(null)
        }  else if (value is GrowthRecordDetailsViewModel.GrowthRecordDetailsUiState.GrowthRecordDetailsResult.Error) {
            fragment.loadingAdapter.submitList(null)
            // binding must be non-null here, so this collector should only receive an Error while
            // the view exists, or the !! throws; performLogout is passed as a reference, not
            // called.
            fragment.showErrors(
                fragment.context,
                fragment.binding!!.container,
                value.errors,
                fragment.accountViewModel::performLogout
            )
        }
    }
}
