/*
 * Runs the combook fragment's launch() each time the host fragment's view lifecycle reaches the
 * given state; repeatOnLifecycle cancels that block when the view drops below the state.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class PresenceCombookLifecycleLauncher(
    private val fragment: Fragment,
    private val lifecycleState: Lifecycle.State,
    private val combookFragment: PresenceCombookFragment,
) {
    suspend fun run() {
        fragment.viewLifecycleOwner.repeatOnLifecycle(lifecycleState) {
            combookFragment.launch()
        }
    }
}
