/*
 * Restarts ObserveDateErrors whenever the view lifecycle reaches the given state and cancels it
 * below that state. Date messages are therefore only shown while the view is at least in that
 * state.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.absence

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal class RepeatOnStartedDateErrorObserver(
    val fragment: Fragment,
    val state: Lifecycle.State,
    val absenceFragment: AbsenceCombookFragment
) {
    suspend operator fun invoke() {
        fragment.viewLifecycleOwner.repeatOnLifecycle(state) { ObserveDateErrors(absenceFragment).invoke() }
    }
}
