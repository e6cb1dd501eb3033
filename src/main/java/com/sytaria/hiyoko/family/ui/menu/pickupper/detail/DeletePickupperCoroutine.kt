/*
 * Sends the delete request for the view model's familyId and pickupperId through its delete use
 * case. It then writes the outcome to the view model's deleteState: Error with the failure's error
 * list, or Success.
 */
package com.sytaria.hiyoko.family.ui.menu.pickupper.detail

import com.sytaria.hiyoko.shared.domain.pickupper.DeletePickupperParam
import com.sytaria.hiyoko.shared.result.Failure
import com.sytaria.hiyoko.shared.result.Success

class DeletePickupperCoroutine(private val viewModel: PickupperDetailViewModel) {

    /**
     * Suspends until the use case returns, so it must be called inside a coroutine.
     */
    suspend operator fun invoke() =
        viewModel.deletePickupperUseCase.executeWithDispatcher(
            DeletePickupperParam(
                viewModel.familyId,
                viewModel.pickupperId
            )
        ).let { result ->

            when (result) {
                is Failure -> {
                    viewModel.deleteState.value = DeletePickupperUiState.DeleteResult.Error(result.errors)
                    return@let
                }

                is Success -> {
                    viewModel.deleteState.value = DeletePickupperUiState.DeleteResult.Success
                }
            }
        }
}
