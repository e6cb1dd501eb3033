/*
 * Each time the view lifecycle reaches the given state, launches InnerAbsenceCollector as a child
 * of the repeatOnLifecycle block's scope. The child is cancelled with that block when the
 * lifecycle drops below the state.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.absence

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal class RepeatOnStartedInnerLauncher(
    val fragment: Fragment,
    val state: Lifecycle.State,
    val absenceFragment: AbsenceCombookFragment
) {
    suspend operator fun invoke() {
        fragment.viewLifecycleOwner.repeatOnLifecycle(state) {
            LaunchInnerCollector(absenceFragment).invoke(this)
        }
    }
}
