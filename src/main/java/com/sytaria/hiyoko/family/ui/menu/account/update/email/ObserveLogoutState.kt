package com.sytaria.hiyoko.family.ui.menu.account.update.email

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import dagger.hilt.android.internal.managers.ViewComponentManager

/**
 * Collection restarts each time the view lifecycle reaches minActiveState and is cancelled when it
 * drops below, so no handler runs against a destroyed view.
 */
internal suspend inline fun Fragment.observeLogoutState(
    minActiveState: Lifecycle.State,
    fragment: UpdateUserEmailFragment
) = viewLifecycleOwner.repeatOnLifecycle(minActiveState) {
    fragment.accountViewModel.logoutUiStateFlow.collect { logoutState: LogoutUiState ->
        when (logoutState) {
            is LogoutUiState.LogoutError -> {
                // The cast assumes the fragment's context is the Hilt wrapper; any other context
                // type throws ClassCastException here.
                logoutState.handleLogoutError(
                    fragment.requireContext() as ViewComponentManager.FragmentContextWrapper,
                    fragment::logout
                )
            }

            is LogoutUiState.LogoutSuccess -> {
                logoutState.navigateToLogin(fragment::goToSignInChild)
            }

            // This is the idle state, so nothing is done and the screen stays as it is.
            LogoutUiState.NoLogout -> {
                // No action needed
            }
        }
    }
}
