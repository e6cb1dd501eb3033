/*
 * Restarts AnimalRenderLauncher each time the host fragment's view reaches the given state,
 * cancelling slot rendering whenever the view drops below that state.
 */
package com.sytaria.hiyoko.family.ui.attendance.animalSelection

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

/**
 * Registers the animal rendering collector.
 */
class StartedRenderObserver(
    private val hostFragment: Fragment,
    private val state: Lifecycle.State,
    private val animalFragment: AnimalSelectionFragment
) {
    /**
     * Does not return until the view lifecycle is destroyed.
     */
    suspend operator fun invoke() {
        hostFragment.viewLifecycleOwner.repeatOnLifecycle(state) {
            AnimalRenderLauncher(animalFragment)(this)
        }
    }
}
