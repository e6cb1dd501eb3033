/*
 * Maps each CommonUiState onto the classroom selection screen. The progress bar is shown only
 * while loading. An error opens either the kid-matching dialog or the fragment's general error
 * handling. A success that carries data moves on to the registration confirmation screen.
 */
package com.sytaria.hiyoko.family.ui.registration.school.classroomselection

import android.view.View
import androidx.navigation.fragment.findNavController
import com.sytaria.hiyoko.family.ui.common.uistate.CommonUiState
import com.sytaria.hiyoko.family.util.KidsMatchingErrorDialogHelper
import com.sytaria.hiyoko.shared.domain.error.AppError
import com.sytaria.hiyoko.shared.domain.error.NetworkErrors
import kotlinx.coroutines.flow.FlowCollector

internal class CommonUiStateCollector(
    private val fragment: NurseryKidClassSelectionFragment
) : FlowCollector<CommonUiState> {

    override suspend fun emit(commonUiState: CommonUiState) {
        when (commonUiState) {
            is CommonUiState.Default -> {
                fragment.binding.progressBar.visibility = View.GONE
            }

            is CommonUiState.Loading -> {
                fragment.binding.progressBar.visibility = View.VISIBLE
            }

            is CommonUiState.Error -> {
                fragment.binding.progressBar.visibility = View.GONE
                // A kid-not-found error anywhere in the list wins: only the matching dialog is
                // shown, and handleError is not called for the other errors.
                if (NetworkErrors.containsKidNotFound(commonUiState.errorList as List<AppError>)) {
                    KidsMatchingErrorDialogHelper.showMatchingErrorDialog(fragment.requireContext())
                } else {
                    // The session-expiry action is logout.
                    fragment.handleError(
                        fragment.context,
                        fragment.binding.container,
                        commonUiState.errorList as List<AppError>,
                        fragment.accountViewModel::performLogout
                    )
                }
            }

            is CommonUiState.Success<*> -> {
                fragment.binding.progressBar.visibility = View.GONE
                // A Success with null data only hides the progress bar.
                if (commonUiState.data != null) {
                    val navController = fragment.findNavController()
                    val action =
                        NurseryKidClassSelectionFragmentDirections
                            .actionToNurseryKidRegistrationConfirmationFragment()
                    // The action is looked up on the current destination first and then on the
                    // graph, so both local and global actions resolve; null means neither defines
                    // it.
                    val navAction = navController.currentDestination?.getAction(action.actionId)
                        ?: navController.graph.getAction(action.actionId)
                    // Navigate only if the action exists and its target is not already shown
                    if (navAction != null && navController.currentDestination?.id != navAction.destinationId) {
                        // Passing null NavOptions keeps the action's own options, and the
                        // destination check stops a repeated Success from opening the confirmation
                        // screen twice.
                        navController.navigate(action.actionId, action.arguments, null)
                    }
                }
            }
        }
    }
}
