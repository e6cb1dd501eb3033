/*
 * Runs the combined logout-and-loading collection for as long as the view lifecycle is at least
 * the state passed in, and restarts it on each re-entry.
 */
package com.sytaria.hiyoko.family.ui.common.kidselection.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class StartedLifecycleLauncher(
    private val fragment: Fragment,
    private val lifecycleState: Lifecycle.State,
    private val kidSelectionFragment: KidSelectionFragment
) {
    suspend fun launch() {
        fragment.viewLifecycleOwner.repeatOnLifecycle(lifecycleState) {
            LogoutLoadingCollector(kidSelectionFragment).collect()
        }
    }
}
