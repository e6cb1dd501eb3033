/*
 * Restarts ui state collection each time the fragment's view lifecycle reaches the given state,
 * and cancels it when the view falls below.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.admissionrecord

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal class UiStateLifecycleRunner(
    private val fragment: Fragment,
    private val state: Lifecycle.State,
    private val admissionFragment: AdmissionRecordFragment
) {
    suspend operator fun invoke() {
        fragment.viewLifecycleOwner.repeatOnLifecycle(state) {
            UiStateCollector(admissionFragment)(this)
        }
    }
}
