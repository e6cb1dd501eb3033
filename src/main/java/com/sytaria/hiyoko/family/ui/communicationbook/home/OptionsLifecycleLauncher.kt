/*
 * Calls the home fragment's observeFragmentState with a fresh scope each time fragment's view
 * lifecycle reaches the given state. That scope is cancelled whenever the lifecycle drops below
 * the state.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class OptionsLifecycleLauncher(
    private val fragment: Fragment,
    private val state: Lifecycle.State,
    private val homeFragment: HomeCombookFragment
) {
    suspend fun launch() {
        fragment.viewLifecycleOwner.repeatOnLifecycle(state) {
            homeFragment.observeFragmentState(this)
        }
    }
}
