/*
 * Acts on logout results from the fragment's account view model while the view lifecycle is at
 * least the given state. Errors go to the fragment's error handler with logout as the retry.
 * Success calls cancelWorkAndNavigate toward the launcher activity.
 */
package com.sytaria.hiyoko.family.ui.menu.account.update.email

import dagger.hilt.android.internal.managers.ViewComponentManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.sytaria.hiyoko.family.LauncherNavigationFactory
import com.sytaria.hiyoko.family.ui.menu.account.LogoutUiState
import com.sytaria.hiyoko.shared.domain.error.AppError

internal suspend inline fun Fragment.observeLogoutState(
    minActiveState: Lifecycle.State,
    fragment: UpdateUserEmailFragment
) = viewLifecycleOwner.repeatOnLifecycle(minActiveState) {
    // Collection is cancelled when the lifecycle drops below minActiveState and restarts when it
    // rises again.
    fragment.accountViewModel.logoutUiStateFlow.collect { logoutState: LogoutUiState ->
        when (logoutState) {
            is LogoutUiState.LogoutResult.Error -> {
                // Only AppError entries reach the handler, and other entries are dropped. The
                // retry reference calls performLogout again.
                fragment.handleError(
                    fragment.requireContext(),
                    fragment.binding.container,
                    logoutState.errorList.filterIsInstance<AppError>(),
                    fragment.accountViewModel::performLogout
                )
            }

            is LogoutUiState.LogoutResult.Success -> {
                fragment.cancelWorkAndNavigate(LauncherNavigationFactory.toLauncherActivity())
            }

            // Loading changes nothing on this screen.
            LogoutUiState.LogoutResult.Loading -> Unit

            LogoutUiState.NoLogout -> {
                // No action needed
            }
        }
    }
}
