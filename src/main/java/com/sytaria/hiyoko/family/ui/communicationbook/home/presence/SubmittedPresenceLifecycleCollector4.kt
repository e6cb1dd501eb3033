/*
 * Launches all submitted-presence collectors each time the fragment's view lifecycle reaches the
 * given state and cancels them when it drops below; collect suspends until that lifecycle is
 * destroyed.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class SubmittedPresenceLifecycleCollector4(
    private val fragment: Fragment,
    private val state: Lifecycle.State,
    private val submittedFragment: SubmittedPresenceCombookFragment
) {
    suspend fun collect() {
        fragment.viewLifecycleOwner.repeatOnLifecycle(state) {
            SubmittedPresenceChildLauncher(submittedFragment).launchAll(this)
        }
    }
}
