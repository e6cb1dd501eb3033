/*
 * Collects update and profile setting pairs while the fragment's view lifecycle is at or above the
 * given state.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.admissionrecord

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal class ProfileLifecycleRunner(
    private val fragment: Fragment,
    private val state: Lifecycle.State,
    private val admissionFragment: AdmissionRecordFragment
) {
    suspend operator fun invoke() {
        // A new collector is built on each restart.
        fragment.viewLifecycleOwner.repeatOnLifecycle(state) {
            ProfileAndUpdateCollector(admissionFragment)(this)
        }
    }
}
