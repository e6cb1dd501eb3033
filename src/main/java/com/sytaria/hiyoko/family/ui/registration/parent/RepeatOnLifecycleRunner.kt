/*
 * Restarts the registration state observers each time the host fragment's view lifecycle reaches
 * minState and cancels them when it falls below that state.
 */
package com.sytaria.hiyoko.family.ui.registration.parent

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class RepeatOnLifecycleRunner(
    private val hostFragment: Fragment,
    private val minState: Lifecycle.State,
    private val fragment: RegistrationConfirmationFragment
) {
    suspend fun run() = hostFragment.viewLifecycleOwner.repeatOnLifecycle(minState) {
        LaunchUserObservers(fragment)(this)
    }
}
