/*
 * Launches a coroutine in the given scope that observes the fragment's registration state until
 * that scope is cancelled.
 */
package com.sytaria.hiyoko.family.ui.registration.parent

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LaunchUserObservers(private val fragment: RegistrationConfirmationFragment) {
    operator fun invoke(scope: CoroutineScope) {
        scope.launch { ObserveRegistrationState(fragment)() }
    }
}
