/*
 * Keeps the UI-state observer running only while the fragment's view lifecycle is at least
 * lifecycleState. It is cancelled and relaunched as the view crosses that state, and this call
 * suspends until the view is destroyed.
 */
package com.sytaria.hiyoko.family.ui.attendance.punch

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

suspend fun PunchFragment.RepeatOnLifecycleUiStateCoroutine(
    fragment: Fragment,
    lifecycleState: Lifecycle.State,
) {
    // viewLifecycleOwner throws if it is read while the fragment has no view.
    fragment.viewLifecycleOwner.repeatOnLifecycle(lifecycleState) {
        LaunchUiStateObserverCoroutine(this)
    }
}
