/*
 * Passes the repeatOnLifecycle block's scope to SubmittedAbsenceCollector. The account collection
 * is cancelled when the view lifecycle falls below state and relaunched when it returns.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.absence

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class SubmittedLifecycleCollector(private val fragment: Fragment, private val state: Lifecycle.State, private val submittedFragment: SubmittedAbsenceCombookFragment) {
    suspend fun invokeSuspend() {
        fragment.viewLifecycleOwner.repeatOnLifecycle(state) {
            SubmittedAbsenceCollector(submittedFragment).invokeSuspend(this)
        }
    }
}
