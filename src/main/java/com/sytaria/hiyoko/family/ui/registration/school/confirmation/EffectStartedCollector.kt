/*
 * Ties observeRegistrationData to the fragment's view lifecycle: each time the lifecycle reaches
 * the given state, EffectScopeLauncher starts it in a scope that is cancelled when the state is
 * lost.
 */
package com.sytaria.hiyoko.family.ui.registration.school.confirmation

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class EffectStartedCollector(
    private val fragment: Fragment,
    private val state: Lifecycle.State,
    private val confirmationFragment: NurseryKidRegistrationConfirmationFragment,
) {
    suspend operator fun invoke() {
        // Suspends the caller until the view lifecycle is destroyed.
        fragment.viewLifecycleOwner.repeatOnLifecycle(state) {
            EffectScopeLauncher(confirmationFragment).invoke(this)
        }
    }
}
