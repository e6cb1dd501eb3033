/*
 * Collects the logout UI state into a UiStateCollector while the fragment's view lifecycle is at
 * least the given state.
 */
package com.sytaria.hiyoko.family.ui.registration.parent

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.sytaria.hiyoko.family.ui.menu.parents.detail.UiStateCollector

suspend fun accountDetailLifecycleCollector(
    fragment: Fragment,
    state: Lifecycle.State,
    confirmationFragment: RegistrationConfirmationFragment
) {
    // Suspends until the view is destroyed, restarting collection each time the state is
    // re-entered.
    fragment.viewLifecycleOwner.repeatOnLifecycle(state) {
        confirmationFragment.accountViewModel.logoutUiStateFlow.collect(
            UiStateCollector(8, confirmationFragment)
        )
    }
}
