/*
 * Runs PickupperLaunchContinuation for the add-pickupper fragment each time the given fragment's
 * view lifecycle reaches the given state. repeatOnLifecycle cancels that coroutine when the
 * lifecycle drops below the state and suspends until the lifecycle is destroyed.
 * viewLifecycleOwner throws if the fragment has no view.
 */
package com.sytaria.hiyoko.family.ui.menu.pickupper

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

class PickupperRepeatOnLifecycleContinuation(
    private val fragment: Fragment,
    private val state: Lifecycle.State,
    private val pickupperFragment: AddPickupperFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewLifecycleOwner.repeatOnLifecycle(state, PickupperLaunchContinuation(pickupperFragment))
    }
}
