/*
 * Ties UI-state collection to the fragment's view lifecycle, so it runs only at or above minState.
 */
package com.sytaria.hiyoko.family.ui.attendance.animalSelection

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal class UiStateLifecycleBlock(
    private val fragment: Fragment,
    private val minState: Lifecycle.State,
    private val selectionFragment: AnimalSelectionFragment
) {
    suspend operator fun invoke() {
        // Dropping below minState cancels the collector, and re-entering the state launches a new
        // one.
        fragment.viewLifecycleOwner.repeatOnLifecycle(minState) {
            UiStateLaunchBlock(selectionFragment)(this)
        }
    }
}
