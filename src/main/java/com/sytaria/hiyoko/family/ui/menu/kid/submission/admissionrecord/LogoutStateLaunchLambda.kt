/*
 * Collects the logout state into a fresh LogoutStateCollector only while the view lifecycle is at
 * least the given state. Collection restarts on each re-entry, and the call suspends until the
 * view is destroyed.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.admissionrecord

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

// A top-level launch lambda for the logout state flow.
internal suspend fun logoutStateLaunchLambda(
    fragment: Fragment,
    state: Lifecycle.State,
    admissionRecordFragment: AdmissionRecordFragment
) {
    // The lifecycle comes from fragment, but the flow comes from admissionRecordFragment.
    fragment.viewLifecycleOwner.repeatOnLifecycle(state) {
        admissionRecordFragment.accountViewModel.logoutUiStateFlow.collect(
            LogoutStateCollector(admissionRecordFragment)
        )
    }
}
