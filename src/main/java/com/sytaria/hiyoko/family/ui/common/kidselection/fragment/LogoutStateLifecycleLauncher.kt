/*
 * While the view lifecycle is at least the given state, this watches the logout state, and it
 * restarts that collection on each re-entry into the state.
 */
package com.sytaria.hiyoko.family.ui.common.kidselection.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class LogoutStateLifecycleLauncher(
    private val fragment: Fragment,
    private val lifecycleState: Lifecycle.State,
    private val kidSelectionFragment: KidSelectionFragment
) {
    suspend fun launch() {
        // The suspension lasts until the view lifecycle is destroyed, so the caller's coroutine
        // stays busy for that whole time.
        fragment.viewLifecycleOwner.repeatOnLifecycle(lifecycleState) {
            LogoutStateCollector(kidSelectionFragment).collect()
        }
    }
}
