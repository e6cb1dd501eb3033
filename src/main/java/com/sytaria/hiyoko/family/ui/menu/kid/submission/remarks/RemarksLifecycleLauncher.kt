/*
 * Copies each selected kid data update's profile content into the remarks draft state, restarting
 * KidDataUpdateCollector each time the view lifecycle again reaches the given state.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.remarks

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

/**
 * Launches the fragment lifecycle flow for kid memory updates.
 */
class RemarksLifecycleLauncher(
    private val fragment: Fragment,
    private val state: Lifecycle.State,
    private val remarksFragment: KidMemoryRemarksFragment,
) {
    suspend operator fun invoke() {
        fragment.viewLifecycleOwner.repeatOnLifecycle(state) {
            KidDataUpdateCollector(remarksFragment).invoke()
        }
    }
}
