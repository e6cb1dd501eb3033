/*
 * Runs the punch fragment's school collector each time the given fragment's view lifecycle reaches
 * the given state. That work is cancelled when the lifecycle drops below the state.
 */
package com.sytaria.hiyoko.family.ui.attendance.punch

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

class PunchCollectEventsOnLifecycle(
    private val fragment: Fragment,
    private val state: Lifecycle.State,
    private val punchFragment: PunchFragment,
) {
    /**
     * Suspends until the view lifecycle is destroyed, so the caller's coroutine stays busy for the
     * whole view lifetime.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        fragment.viewLifecycleOwner.repeatOnLifecycle(state) {
            PunchLaunchSchoolCollector(punchFragment)(this)
        }
    }
}
