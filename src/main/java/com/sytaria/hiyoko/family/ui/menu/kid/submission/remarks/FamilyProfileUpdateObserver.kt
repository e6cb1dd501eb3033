/*
 * Turns each family profile update from the remarks view model's error channel into a submission
 * on the remarks view model, but a confirmed update submits the details screen's selected update
 * instead of itself.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.remarks

import com.sytaria.hiyoko.family.ui.menu.kid.submission.value
import androidx.lifecycle.viewModelScope
import com.sytaria.hiyoko.shared.domain.kidmemory.model.KidFamilyProfileUpdate
import com.sytaria.hiyoko.shared.domain.kidmemory.model.KidMemoryStatus
import kotlinx.coroutines.launch

/**
 * Delegates family profile update events to the remarks view model.
 */
class FamilyProfileUpdateObserver(
    private val fragment: KidMemoryRemarksFragment,
) {
    suspend operator fun invoke(value: KidFamilyProfileUpdate) {
        if (value.status == KidMemoryStatus.CONFIRMED) {
            // A confirmed update is submitted with the update currently selected in the details view model.
            val selectedUpdate = fragment.kidDataUpdateDetailsViewModel.value.selectedUpdate
            // In this branch the received value is never submitted, and nothing is launched if the
            // selected update is null or is another update type.
            val kidDataUpdate = selectedUpdate.value

            (kidDataUpdate as? KidFamilyProfileUpdate)?.let { familyProfileUpdate ->
                val remarksViewModel = fragment.kidMemoryRemarksViewModel.value
                // Launching in viewModelScope keeps the submission out of the collector's
                // coroutine, so neither collectLatest nor a lifecycle stop cancels it.
                remarksViewModel.viewModelScope.launch(remarksViewModel.ioDispatcher) {
                    SubmitRemarksCoroutine(remarksViewModel, familyProfileUpdate).invoke()
                }
            }
        } else {
            val remarksViewModel = fragment.remarksViewModelOf()
            remarksViewModel.viewModelScope.launch(remarksViewModel.ioDispatcher) {
                SubmitRemarksCoroutine(remarksViewModel, value).invoke()
            }
        }
    }
}
