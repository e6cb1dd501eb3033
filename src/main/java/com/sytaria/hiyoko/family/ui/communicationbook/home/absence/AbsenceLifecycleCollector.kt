/*
 * Runs AbsenceCombookCollector inside repeatOnLifecycle on the fragment's view lifecycle.
 * Collection starts each time the view reaches state and is cancelled when it drops below.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.absence

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class AbsenceLifecycleCollector(private val fragment: Fragment, private val state: Lifecycle.State, private val absenceFragment: AbsenceCombookFragment) {
    suspend fun invokeSuspend() {
        fragment.viewLifecycleOwner.repeatOnLifecycle(state) {
            AbsenceCombookCollector(absenceFragment).invokeSuspend()
        }
    }
}
