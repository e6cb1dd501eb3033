/*
 * Restarts SelectionCoroutineLauncher each time the host fragment's view reaches the given state,
 * cancelling the selected-animals collection whenever the view drops below it.
 */
package com.sytaria.hiyoko.family.ui.attendance.animalSelection

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

/**
 * Registers the animals collector.
 */
class StartedSelectionObserver(
    private val hostFragment: Fragment,
    private val state: Lifecycle.State,
    private val animalFragment: AnimalSelectionFragment
) {
    /**
     * Does not return until the view lifecycle is destroyed.
     */
    suspend operator fun invoke() {
        hostFragment.viewLifecycleOwner.repeatOnLifecycle(state) {
            SelectionCoroutineLauncher(animalFragment)(this)
        }
    }
}
