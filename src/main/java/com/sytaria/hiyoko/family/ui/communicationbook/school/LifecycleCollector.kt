package com.sytaria.hiyoko.family.ui.communicationbook.school

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class LifecycleCollector(
    private val fragment: Fragment,
    private val state: Lifecycle.State,
    private val schoolFragment: SchoolCombookFragment,
) {

    // Restarts the observer block each time the view lifecycle reaches the given state.
    suspend fun create() {
        // Suspends until the view lifecycle is destroyed, and cancels the block whenever the
        // lifecycle drops below the state.
        fragment.viewLifecycleOwner.repeatOnLifecycle(state) { schoolFragment.mealObserveAction() }
    }
}
