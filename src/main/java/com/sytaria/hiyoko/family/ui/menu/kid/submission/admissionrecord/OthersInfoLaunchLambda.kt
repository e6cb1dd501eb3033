/*
 * Feeds others-info visibility to a collector built with index 2 while the view lifecycle is at
 * least the given state. The call suspends until the view is destroyed.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.admissionrecord

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

// A top-level launch lambda for the others info flow.
internal suspend fun othersInfoLaunchLambda(
    fragment: Fragment,
    state: Lifecycle.State,
    admissionRecordFragment: AdmissionRecordFragment
) {
    fragment.viewLifecycleOwner.repeatOnLifecycle(state) {
        // Index 2 expects Boolean values, with true showing the others card.
        admissionRecordFragment.viewModel.othersInfoVisibility.collect(
            AdmissionRecordUiCollector(
                admissionRecordFragment,
                2
            )
        )
    }
}
