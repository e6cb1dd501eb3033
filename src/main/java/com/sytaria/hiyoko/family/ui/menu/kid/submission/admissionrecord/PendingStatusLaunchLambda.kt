/*
 * Routes pending-status events to collector index 1 while the view is in the given state. Each
 * event switches the screen to its read-only pending look, and the value itself is ignored.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.admissionrecord

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

// A top-level launch lambda for the pending status.
internal suspend fun pendingStatusLaunchLambda(
    fragment: Fragment,
    state: Lifecycle.State,
    admissionRecordFragment: AdmissionRecordFragment
) {
    fragment.viewLifecycleOwner.repeatOnLifecycle(state) {
        admissionRecordFragment.viewModel.pendingStatusEvent.collect(
            AdmissionRecordUiCollector(admissionRecordFragment, 1)
        )
    }
}
