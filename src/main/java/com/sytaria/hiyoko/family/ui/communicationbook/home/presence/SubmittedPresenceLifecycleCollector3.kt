/*
 * Runs the submitted presence load launcher while the fragment's view lifecycle is at least the
 * given state, starting it again after each restart and cancelling it when the lifecycle falls
 * below.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class SubmittedPresenceLifecycleCollector3(
    private val fragment: Fragment,
    private val state: Lifecycle.State,
    private val submittedFragment: SubmittedPresenceCombookFragment,
) {
    suspend operator fun invoke() {
        fragment.viewLifecycleOwner.repeatOnLifecycle(state) {
            SubmittedPresenceLoadLauncher(submittedFragment).invoke(this)
        }
    }
}
