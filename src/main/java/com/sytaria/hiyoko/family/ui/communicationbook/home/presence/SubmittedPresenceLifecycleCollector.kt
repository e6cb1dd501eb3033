/*
 * Runs SubmittedPresenceCollector3 each time the view lifecycle reaches the given state and
 * cancels it when the lifecycle drops below that state. viewLifecycleOwner throws if it is read
 * while no view exists.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class SubmittedPresenceLifecycleCollector(
    private val fragment: Fragment,
    private val state: Lifecycle.State,
    private val submittedFragment: SubmittedPresenceCombookFragment,
) {
    suspend operator fun invoke() {
        fragment.viewLifecycleOwner.repeatOnLifecycle(
            state,
            SubmittedPresenceCollector3(submittedFragment),
        )
    }
}
