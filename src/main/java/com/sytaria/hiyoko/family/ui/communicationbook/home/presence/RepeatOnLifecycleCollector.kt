/*
 * Runs observeFragmentFlows for the submitted fragment each time the fragment's view lifecycle
 * reaches the given state, and cancels it when the lifecycle drops below that state.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class RepeatOnLifecycleCollector(
    private val fragment: Fragment,
    private val state: Lifecycle.State,
    private val submittedFragment: SubmittedPresenceCombookFragment
) {
    suspend fun collect() {
        fragment.viewLifecycleOwner.repeatOnLifecycle(state) {
            observeFragmentFlows(submittedFragment)
        }
    }
}
