/*
 * Runs settings observation only while the fragment's view lifecycle is at least the given state.
 * repeatOnLifecycle cancels the observer when the lifecycle drops below that state and starts a
 * fresh one when it returns, and collect suspends until the lifecycle is destroyed.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.admissionrecord

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class AdmissionRecordLifecycleCollector(
    private val fragment: Fragment,
    private val state: Lifecycle.State,
    private val recordFragment: AdmissionRecordFragment,
) {
    suspend fun collect() {
        fragment.viewLifecycleOwner.repeatOnLifecycle(state) {
            AdmissionRecordSettingsObserver(recordFragment).observe()
        }
    }
}
