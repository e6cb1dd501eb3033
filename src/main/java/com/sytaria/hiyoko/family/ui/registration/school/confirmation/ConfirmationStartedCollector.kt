/*
 * Ties ModelStateCollector to the fragment's view lifecycle: each time the lifecycle reaches the
 * given state, ConfirmationScopeLauncher starts it, and dropping below the state cancels it.
 */
package com.sytaria.hiyoko.family.ui.registration.school.confirmation

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class ConfirmationStartedCollector(
    private val fragment: Fragment,
    private val state: Lifecycle.State,
    private val confirmationFragment: NurseryKidRegistrationConfirmationFragment,
) {
    suspend operator fun invoke() {
        // The lifecycle comes from fragment, while the collected data comes from
        // confirmationFragment.
        fragment.viewLifecycleOwner.repeatOnLifecycle(state) {
            ConfirmationScopeLauncher(confirmationFragment).invoke(this)
        }
    }
}
