/*
 * Drives the update email screen from the view model's update state while the view lifecycle is at
 * least the given state. Loading shows the progress indicator, and every other state hides it.
 * Success moves to the email sent screen. Error hands the error list to the fragment's error
 * handler with logout as the retry.
 */
package com.sytaria.hiyoko.family.ui.menu.account.update.email

import dagger.hilt.android.internal.managers.ViewComponentManager
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.NavHostFragment.Companion.findNavController
import com.sytaria.hiyoko.family.R
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

internal suspend inline fun Fragment.observeUpdateState(
    minActiveState: Lifecycle.State,
    fragment: UpdateUserEmailFragment
) = viewLifecycleOwner.repeatOnLifecycle(minActiveState) {
    launch {
        fragment.getViewModel().uiState.collectLatest { updateEmailUiState: UpdateEmailUiState ->
            when (updateEmailUiState) {
                is UpdateEmailUiState.UpdateResult.Loading -> {
                    fragment.setProgressVisible(visible = true)
                }

                is UpdateEmailUiState.UpdateResult.Success -> {
                    fragment.setProgressVisible(visible = false)
                    val navController = findNavController(fragment)
                    val actionId = R.id.action_updateUserEmailFragment_to_update_user_email_sent_fragment
                    // Looks up the action on the current destination first and falls back to an
                    // action defined on the graph itself. Null means neither defines it.
                    val navAction = navController.currentDestination?.getAction(actionId)
                        ?: navController.graph.getAction(actionId)
                    // Navigate only if the action exists and its target is not already shown
                    if (navAction != null && navController.currentDestination?.id != navAction.destinationId) {
                        // Passes an empty argument bundle and no navigation options.
                        navController.navigate(actionId, Bundle(), null)
                    }
                }

                is UpdateEmailUiState.UpdateResult.Error -> {
                    fragment.setProgressVisible(visible = false)
                    // Unlike the logout observer, this passes the error list on without filtering.
                    fragment.handleError(
                        fragment.requireContext(),
                        fragment.binding.container,
                        updateEmailUiState.errorList,
                        fragment.accountViewModel::performLogout
                    )
                }

                is UpdateEmailUiState.NoUpdate -> {
                    // NoUpdate only hides the progress indicator, the same as the finished
                    // results.
                    fragment.setProgressVisible(visible = false)
                }
            }
        }
    }
}
