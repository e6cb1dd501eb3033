/*
 * Collects pending combook commands while the host's view lifecycle is at least the given state,
 * stopping below it and restarting on re-entry.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.school

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class ScheduleCollectionLauncher(private val hostFragment: Fragment, private val state: Lifecycle.State, private val fragment: SchoolCombookFragment) {
    suspend fun launch() {
        hostFragment.viewLifecycleOwner.repeatOnLifecycle(state) {
            CombookFlowCollector(fragment).collect()
        }
    }
}
