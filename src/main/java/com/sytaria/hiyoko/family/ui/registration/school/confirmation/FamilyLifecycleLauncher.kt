/*
 * Ties family collection to the view lifecycle: repeatOnLifecycle launches a new collector each
 * time the view reaches minState, cancels it below, and suspends until destroyed.
 */
package com.sytaria.hiyoko.family.ui.registration.school.confirmation

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class FamilyLifecycleLauncher(
    private val hostFragment: Fragment,
    private val minState: Lifecycle.State,
    private val fragment: NurseryKidRegistrationConfirmationFragment
) {
    suspend operator fun invoke() =
        hostFragment.viewLifecycleOwner.repeatOnLifecycle(minState) {
            FamilyCollectionLauncher(fragment)(this)
        }
}
