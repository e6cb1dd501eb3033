/*
 * Runs ObserveAgreementVersion for the timeline fragment while the given fragment's view lifecycle
 * is in the given state.
 */
package com.sytaria.hiyoko.family.ui.timeline

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class LifecycleRepeatOnStateTwo(
    private val fragment: Fragment,
    private val lifecycleState: Lifecycle.State,
    private val timelineFragment: TimelineFragment
) {
    suspend operator fun invoke() {
        // invoke suspends until the view lifecycle is destroyed, so it must be launched in its own
        // coroutine.
        fragment.viewLifecycleOwner.repeatOnLifecycle(lifecycleState) {
            ObserveAgreementVersion(timelineFragment)()
        }
    }
}
