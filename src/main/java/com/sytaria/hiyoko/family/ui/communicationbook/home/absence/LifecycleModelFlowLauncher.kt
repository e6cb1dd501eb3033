/*
 * Collects the view model's state flow only while the fragment's view lifecycle is at least the
 * given state; repeatOnLifecycle cancels collection below it and relaunches afterwards.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.absence

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle.State
import androidx.lifecycle.repeatOnLifecycle

internal class LifecycleModelFlowLauncher(
    private val fragment: Fragment,
    private val state: State,
    private val absenceFragment: AbsenceCombookFragment
) {
    suspend fun launch() {
        fragment.viewLifecycleOwner.repeatOnLifecycle(state) {
            ModelFlowCollector(absenceFragment).collect(this@repeatOnLifecycle)
        }
    }
}
