/*
 * Runs the view model's event collection whenever the fragment's view lifecycle reaches the given
 * state, cancelling it when the lifecycle drops below and restarting it on return.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.absence

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle.State
import androidx.lifecycle.repeatOnLifecycle

internal class LifecycleEventFlowLauncher(
    private val fragment: Fragment,
    private val state: State,
    private val absenceFragment: AbsenceCombookFragment
) {
    suspend fun launch() {
        fragment.viewLifecycleOwner.repeatOnLifecycle(state) {
            ModelEventFlowCollector(absenceFragment).collect(this@repeatOnLifecycle)
        }
    }
}
