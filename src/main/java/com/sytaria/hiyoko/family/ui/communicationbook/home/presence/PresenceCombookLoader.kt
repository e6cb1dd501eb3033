/*
 * Starts the presence combook load, or cancels it when no combook id is known. The heavier
 * settings load runs in a separate coroutine after the selected family, school and kid ids arrive.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence

import androidx.lifecycle.viewModelScope
import com.sytaria.hiyoko.shared.result.Failure
import com.sytaria.hiyoko.shared.result.Success
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class PresenceCombookLoader(
    private val viewModel: PresenceCombookViewModel,
) {
    suspend fun load() {
        // The cast throws if presenceCombookAndSettings still holds null or another type.
        val presenceCombook = (viewModel.presenceCombookAndSettings.value as PresenceCombookAndSettings).presenceCombook
        // An id of -1 means no combook exists, so cancellation is reported instead of loading.
        if (presenceCombook.presenceHomeCombookId == -1L) {
            viewModel.kidRequests.send(PresenceCombookState.Cancelled)
        } else {
            with(viewModel) {
                uiState.value = PresenceCombookUiState.Loading
                // Only the first emission of the ids use case is used. A Failure shows its errors,
                // while a Success passes schoolId and the combook id on.
                when (val ids = getSelectedFamilySchoolKidIdsUseCase(Unit).first()) {
                    is Failure -> showError(ids.errors)
                    is Success -> viewModel.viewModelScope.launch(dispatcher) {
                        loadCombookSettings(
                            schoolId = ids.value.schoolId,
                            homeCombookId = presenceCombook.presenceHomeCombookId,
                        )
                    }
                }
            }
        }
    }
}
