/*
 * Keeps UI-event collection active only while the fragment's view lifecycle is at least minState.
 */
package com.sytaria.hiyoko.family.ui.attendance.animalSelection

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal class UiEventLifecycleBlock(
    private val fragment: Fragment,
    private val minState: Lifecycle.State,
    private val selectionFragment: AnimalSelectionFragment
) {
    suspend operator fun invoke() {
        // Falling below minState cancels the launched collector, and reaching it again starts a
        // fresh one.
        fragment.viewLifecycleOwner.repeatOnLifecycle(minState) {
            UiEventLaunchBlock(selectionFragment)(this)
        }
    }
}
