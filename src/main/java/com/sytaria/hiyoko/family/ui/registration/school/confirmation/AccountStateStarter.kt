/*
 * Runs AccountStateCollector while the given fragment's view lifecycle is at least the given
 * state, and starts a fresh run each time that state is reached again.
 */
package com.sytaria.hiyoko.family.ui.registration.school.confirmation

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class AccountStateStarter(
    private val fragment: Fragment,
    private val state: Lifecycle.State,
    private val confirmationFragment: NurseryKidRegistrationConfirmationFragment,
) {
    suspend operator fun invoke() {
        // The block is cancelled when the lifecycle drops below state, and the call suspends until
        // the view lifecycle is destroyed.
        fragment.viewLifecycleOwner.repeatOnLifecycle(state) {
            AccountStateCollector(confirmationFragment).invoke(this)
        }
    }
}
