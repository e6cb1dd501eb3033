/*
 * Runs PresenceCombookLaunchSuspend each time the fragment's view lifecycle reaches the given
 * state and cancels it when the lifecycle drops below; reading viewLifecycleOwner throws if the
 * fragment has no view.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class PresenceLifecycleCollector(
    private val fragment: Fragment,
    private val state: Lifecycle.State,
    private val presenceFragment: SubmittedPresenceCombookFragment,
) {
    suspend operator fun invoke() {
        val owner = fragment.viewLifecycleOwner
        owner.repeatOnLifecycle(state) {
            PresenceCombookLaunchSuspend(presenceFragment).invoke()
        }
    }
}
