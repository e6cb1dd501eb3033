/*
 * Applies one registration UI state to the confirmation fragment. Default, Error and Success hide
 * the progress bar and Loading shows it. Error reports the error list with a logout option.
 * Success shows a snackbar, navigates to the timeline when it can and finishes the activity.
 */
package com.sytaria.hiyoko.family.ui.registration.parent

import android.view.View
import androidx.navigation.fragment.findNavController
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.ui.base.SnackBarType
import com.sytaria.hiyoko.family.ui.common.uistate.UserRegistrationUiState
import dagger.hilt.android.internal.managers.ViewComponentManager

class RegistrationStateHandler(
    private val fragment: RegistrationConfirmationFragment
) {
    suspend operator fun invoke(state: UserRegistrationUiState) {
        when (state) {
            is UserRegistrationUiState.Default -> fragment.binding.progressBar.visibility =
                View.GONE

            // Loading is matched by equality rather than by type, so only this single instance
            // shows the progress bar.
            UserRegistrationUiState.UserRegistrationResult.Loading -> fragment.binding.progressBar
                .visibility =
                View.VISIBLE

            is UserRegistrationUiState.UserRegistrationResult.Error -> {
                fragment.binding.progressBar.visibility = View.GONE
                // The cast accepts a null context but throws if the context is any other type; the
                // logout callback is passed as a function reference.
                fragment.showErrorMessages(
                    context = fragment.context as ViewComponentManager.FragmentContextWrapper?,
                    container = fragment.binding.container,
                    errorList = state.errorList,
                    performLogout = fragment.accountViewModel::performLogout
                )
            }

            UserRegistrationUiState.UserRegistrationResult.Success -> {
                fragment.binding.progressBar.visibility =
                    View.GONE
                fragment.showSnackBar(
                    fragment.binding.root,
                    fragment.getString(R.string.message_registered),
                    SnackBarType.SUCCESS,
                    null
                )
                // The action id is looked up on the current destination first and then on the
                // graph, so either place may declare it.
                val navController = fragment.findNavController()
                val directions =
                    RegistrationConfirmationFragmentDirections.actionRegistrationConfirmationFragmentToTimelineNavigation()
                val action = navController.currentDestination?.getAction(directions.actionId)
                    ?: navController.graph.getAction(directions.actionId)
                // Navigate only when the action exists and its destination is not already shown.
                if (action != null && navController.currentDestination?.id != action.destinationId) {
                    navController.navigate(directions.actionId, directions.arguments, null)
                }
                // finish runs whether or not the navigate call above was skipped.
                fragment.requireActivity().finish()
            }
        }
    }
}
