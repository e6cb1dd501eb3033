/*
 * Handles taps on the pickupper detail screen, choosing what to do from the integer code given at
 * construction: go back, save the edited pickupper, or open the delete dialog. Saving reads the
 * current input flows of the fragment's view model and sends them through the update use case. The
 * result goes into updateState, and a validation error on the contact data also sets
 * errorMessageResId. Deleting only navigates to the delete dialog here.
 */
package com.sytaria.hiyoko.family.ui.menu.pickupper.detail

import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.shared.data.combook.home.UpdatePickUpperRequest
import com.sytaria.hiyoko.shared.data.combook.home.UpdatePickUpperRequestParams
import com.sytaria.hiyoko.shared.domain.error.ErrorType.Network.ClientError.ValidationError.HogorenInvalid
import com.sytaria.hiyoko.shared.domain.pickupper.UpdatePickupperParam
import com.sytaria.hiyoko.shared.domain.user.Relationship
import com.sytaria.hiyoko.shared.result.Failure
import com.sytaria.hiyoko.shared.result.Success
import kotlinx.coroutines.launch

class PickupperDetailClickListener(
    private val fragment : PickupperDetailFragment,
    private val clickAction: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        // 0 pops back and 1 saves; every other value, not only 2, opens the delete dialog.
        when(clickAction){
            /**
             * 画面戻る
             */
            0 -> fragment.findNavController().popBackStack()

            /**
             * 送迎者更新
             */
            1 -> {
                // Runs in the view model's scope, so the save outlives this listener and is
                // cancelled only when the view model is cleared; the io dispatcher keeps the call
                // off the main thread.
                fragment.pickupperDetailViewModel.viewModelScope.launch(
                    fragment.pickupperDetailViewModel.ioDispatcher) {
                    // The request is a snapshot of the inputs at tap time. The cast to
                    // Relationship needs a relationship to be selected, because a null selection
                    // makes it throw.
                    UpdatePickUpperRequest(
                        params = UpdatePickUpperRequestParams(
                            hogorenKankei = fragment.pickupperDetailViewModel.selectedRelationship.value as Relationship,
                            hogorenSei = fragment.pickupperDetailViewModel.nameInput.value,
                            hogorenSeiKana = fragment.pickupperDetailViewModel.furiganaInput.value,
                            hogorenDenwa = fragment.pickupperDetailViewModel.phoneNumberInput.value
                        )
                    ).let {
                        fragment.pickupperDetailViewModel.updatePickupperUseCase.executeWithDispatcher(
                            UpdatePickupperParam(
                                familyId = fragment.pickupperDetailViewModel.familyId,
                                pickupperId = fragment.pickupperDetailViewModel.pickupperId,
                                request = it
                            )
                        )
                    }.let { result ->

                        when (result) {
                            is Failure -> {

                                // updateState is set to Error for every failure, before any
                                // message id is chosen.
                                fragment.pickupperDetailViewModel.updateState.value =
                                    UpdatePickupperUiState.UpdateResult.Error(result.errors)

                                // Only the first error decides the message. An empty list gives
                                // null, which matches no case and leaves errorMessageResId
                                // unchanged.
                                result.errors.firstOrNull().let {

                                    when (it?.errorType) {

                                        is HogorenInvalid -> {
                                            // Only HogorenInvalid maps to the invalid phone number
                                            // text; other error types set no message.
                                            fragment.pickupperDetailViewModel.errorMessageResId.value =
                                                R.string.error_invalid_phone_number
                                        }
                                        else -> {}
                                    }

                                }
                            }

                            is Success -> {
                                fragment.pickupperDetailViewModel.updateState.value =
                                    UpdatePickupperUiState.UpdateResult.Success
                            }
                        }

                    }
                }
            }

            /**
             * 送迎者削除
             */
            else ->
            {
                val navController = fragment.findNavController()
                val directions = PickupperDetailFragmentDirections.actionToDeletePickupperDialogFragment()
                // 既に遷移先にいる場合は遷移しない
                val action = navController.currentDestination?.getAction(directions.actionId)
                    ?: navController.graph.getAction(directions.actionId)
                // The action is looked up on the current destination first and then on the graph.
                // Navigation happens only when the action exists and the current destination is
                // not already its target, so a repeated tap while the dialog is showing does
                // nothing.
                if (action != null && navController.currentDestination?.id != action.destinationId) {
                    navController.navigate(directions.actionId, directions.arguments, null)
                }
            }
        }
    }
}
