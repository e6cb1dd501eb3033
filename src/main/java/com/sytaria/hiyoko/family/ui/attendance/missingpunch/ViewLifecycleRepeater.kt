/*
 * Starts AvailabilityLauncher each time the host fragment's view lifecycle reaches minState and
 * cancels it when the lifecycle falls below, so the footer follows the families flow only while
 * the view stays in that state.
 */
package com.sytaria.hiyoko.family.ui.attendance.missingpunch

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

internal class ViewLifecycleRepeater(
    private val hostFragment: Fragment,
    private val minState: Lifecycle.State,
    private val fragment: MissingPunchFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        // The call suspends until the view lifecycle is destroyed, and viewLifecycleOwner must be
        // read while a view exists.
        hostFragment.viewLifecycleOwner.repeatOnLifecycle(
            minState,
            AvailabilityLauncher(fragment)
        )
    }
}
