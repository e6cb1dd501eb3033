/*
 * Restarts selected-kid collection through ModelFlowCollector whenever the fragment's view
 * lifecycle reaches the given state, and stops it when the view falls below that state.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.school

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class SchoolLifecycleCollector(
    private val fragment: Fragment,
    private val state: Lifecycle.State,
    private val schoolFragment: SchoolCombookFragment
) {
    suspend fun run() {
        fragment.viewLifecycleOwner.repeatOnLifecycle(state) {
            ModelFlowCollector(schoolFragment).run()
        }
    }
}
