/*
 * Keeps the button-enabled observer running only while the fragment's view lifecycle is at least
 * lifecycleState. repeatOnLifecycle cancels it when the view drops below that state and relaunches
 * it when the view returns. It suspends until the view lifecycle is destroyed.
 */
package com.sytaria.hiyoko.family.ui.attendance.punch

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

suspend fun PunchFragment.RepeatOnLifecycleEnabledCoroutine(
    fragment: Fragment,
    lifecycleState: Lifecycle.State,
) {
    // viewLifecycleOwner throws if it is read while the fragment has no view.
    fragment.viewLifecycleOwner.repeatOnLifecycle(lifecycleState) {
        LaunchEnabledObserverCoroutine(this)
    }
}
