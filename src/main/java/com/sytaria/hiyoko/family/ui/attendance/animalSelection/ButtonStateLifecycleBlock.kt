/*
 * Ties button-state collection to the host fragment's view lifecycle, so it runs only at or above
 * minState.
 */
package com.sytaria.hiyoko.family.ui.attendance.animalSelection

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal class ButtonStateLifecycleBlock(
    private val fragment: Fragment,
    private val minState: Lifecycle.State,
    private val selectionFragment: AnimalSelectionFragment
) {
    suspend operator fun invoke() {
        // The block is cancelled when the view drops below minState and run again on return, so
        // collection restarts each time.
        fragment.viewLifecycleOwner.repeatOnLifecycle(minState) {
            ButtonStateLaunchBlock(selectionFragment)(this)
        }
    }
}
