/*
 * Loads the family list and, on success, starts a CheckMissingFamiliesJob for that list and the
 * user in a new coroutine in the view model's scope and dispatcher. On failure, the error goes to
 * the view model's handleError instead. invoke returns once the list request has finished and does
 * not wait for the job it launched.
 */
package com.sytaria.hiyoko.family.ui.registration.parent

import androidx.lifecycle.viewModelScope
import com.sytaria.hiyoko.shared.domain.family.Family
import com.sytaria.hiyoko.shared.domain.family.FamilyListRequest
import kotlinx.coroutines.launch

class FetchFamilyListAction(
    private val viewModel: CheckMissingInfoViewModel,
    private val userId: Long
) {
    suspend operator fun invoke() {
        viewModel.familyListUseCase
            .executeWithDispatcher(FamilyListRequest(false))
            .fold(
                onFailure = { viewModel.handleError(it) },
                onSuccess = { familyList ->
                    viewModel.viewModelScope.launch(viewModel.dispatcher) {
                        @Suppress("UNCHECKED_CAST")
                        CheckMissingFamiliesJob(familyList as List<Family>, viewModel, userId).invoke(this)
                    }
                }
            )
    }
}
