/*
 * Restarts date-change collection for fragment2 each time fragment's view lifecycle reaches
 * lifecycleState, and cancels it when the view drops below that state.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.school

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class SchoolCombookFlowLauncher(
    private val fragment: Fragment,
    private val lifecycleState: Lifecycle.State,
    private val fragment2: SchoolCombookFragment,
) {
    /**
     * Suspends until the view lifecycle is destroyed.
     */
    suspend fun launch() {
        fragment.viewLifecycleOwner.repeatOnLifecycle(lifecycleState) {
            SchoolCombookFlowCollector(fragment2).collect()
        }
    }
}
