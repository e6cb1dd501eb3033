/*
 * Runs notification collection only while the fragment's view lifecycle is at least the given
 * state, so notifications are handled only while the view is in that state.
 */
package com.sytaria.hiyoko.family.ui.timeline

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

class TimelineNotificationLifecycleLauncher(
    private val fragment: Fragment,
    private val minActiveState: Lifecycle.State,
    private val timelineFragment: TimelineFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // Each time the lifecycle re-enters minActiveState a new collector waits for one more
        // notification.
        fragment.viewLifecycleOwner.repeatOnLifecycle(minActiveState) {
            val notificationCollector = TimelineNotificationCollector(timelineFragment)
            notificationCollector.invoke(this)
        }
    }
}
