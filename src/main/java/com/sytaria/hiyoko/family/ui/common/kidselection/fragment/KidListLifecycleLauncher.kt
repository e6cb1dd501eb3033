/*
 * Keeps a fresh kid-list collection running while the fragment's view lifecycle is at least the
 * given state, and cancels it when the view falls below that state.
 */
package com.sytaria.hiyoko.family.ui.common.kidselection.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class KidListLifecycleLauncher(
    private val fragment: Fragment,
    private val lifecycleState: Lifecycle.State,
    private val kidSelectionFragment: KidSelectionFragment
) {
    suspend fun launch() {
        // repeatOnLifecycle builds a new collector on each re-entry into the state and suspends
        // until the view lifecycle is destroyed.
        fragment.viewLifecycleOwner.repeatOnLifecycle(lifecycleState) {
            KidListCollector(kidSelectionFragment).collect()
        }
    }
}
