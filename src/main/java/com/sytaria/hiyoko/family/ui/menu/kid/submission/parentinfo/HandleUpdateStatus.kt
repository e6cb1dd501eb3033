package com.sytaria.hiyoko.family.ui.menu.kid.submission.parentinfo

import androidx.lifecycle.viewModelScope
import com.sytaria.hiyoko.shared.domain.kidmemory.model.KidFamilyProfileUpdate
import com.sytaria.hiyoko.shared.domain.kidmemory.model.KidMemoryStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Submit the update; for a confirmed update, the update held by the shared view model is submitted instead.
 * @param fragment The fragment to handle the update.
 * @param parentUpdated The updated version of the kid data by the parents.
 */
internal suspend fun CoroutineScope.handleUpdateStatus(
    fragment: KidMemoryParentInfoFragment,
    parentUpdated: KidFamilyProfileUpdate
) {
    when (parentUpdated.status) {
        KidMemoryStatus.CONFIRMED -> {
            // A confirmed update submits the shared view model's current update rather than the
            // received one; if that is null or another type, nothing is sent.
            val current = fragment.kidDataUpdateDetailsSharedViewModel.kidDataUpdate.value as? KidFamilyProfileUpdate?
            if (current != null) {
                val viewModel = fragment.parentInfoViewModel
                val index = fragment.args.kidIndex
                // Launched in the view model scope so submission outlives the collecting
                // coroutine, which collectLatest may cancel.
                viewModel.viewModelScope.launch(viewModel.dispatcher) {
                    viewModel.submitParentInfoUpdate(viewModel, current, index)
                }
            }
        }

        else -> {
            val viewModel = fragment.parentInfoViewModel
            val index = fragment.args.kidIndex
            viewModel.viewModelScope.launch(viewModel.dispatcher) {
                viewModel.submitParentInfoUpdate(viewModel, parentUpdated, index)
            }
        }
    }
}
