/*
 * Runs FamilyProfileSettingsCollector only while the fragment's view lifecycle is at least the
 * given state.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.remarks

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

/**
 * Launches the fragment lifecycle flow for family profile settings updates.
 */
class FamilyProfileSettingsLauncher(
    private val fragment: Fragment,
    private val state: Lifecycle.State,
    private val remarksFragment: KidMemoryRemarksFragment,
) {
    suspend operator fun invoke() {
        // Reading viewLifecycleOwner throws when the fragment has no view, so invoke must be
        // called only while the view exists.
        fragment.viewLifecycleOwner.repeatOnLifecycle(state) {
            FamilyProfileSettingsCollector(remarksFragment).invoke()
        }
    }
}
