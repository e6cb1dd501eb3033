/*
 * Runs AbsenceCollector each time the view lifecycle reaches the given state and cancels it when
 * the lifecycle falls below that state. invoke suspends until the view lifecycle is destroyed.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.absence

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal class RepeatOnStartedAbsenceCollector(
    val fragment: Fragment,
    val state: Lifecycle.State,
    val absenceFragment: AbsenceCombookFragment
) {
    suspend operator fun invoke() {
        fragment.viewLifecycleOwner.repeatOnLifecycle(state) {
            AbsenceCollector(absenceFragment).invoke()
        }
    }
}
