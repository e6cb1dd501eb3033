/*
 * Collects the admission flags on a fragment's view lifecycle whenever that lifecycle is at the
 * given state.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.admissionrecord

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal class AdmissionFlagsLifecycleRunner(
    private val fragment: Fragment,
    private val state: Lifecycle.State,
    private val admissionFragment: AdmissionRecordFragment
) {
    suspend operator fun invoke() {
        // The collection is cancelled when the view falls below the state and restarted when it
        // returns.
        fragment.viewLifecycleOwner.repeatOnLifecycle(state) {
            AdmissionFlagsCollector(admissionFragment)(this)
        }
    }
}
