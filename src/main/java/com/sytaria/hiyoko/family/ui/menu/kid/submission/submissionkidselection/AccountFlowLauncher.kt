/*
 * Runs the logout collector on the view lifecycle and restarts it each time the view reaches the
 * given state.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.submissionkidselection

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun Fragment.accountFlowLauncher(
    state: Lifecycle.State,
    fragment: SubmissionKidSelectionFragment,
) {
    // This call suspends until the view is destroyed. Collection stops whenever the view drops
    // below the state.
    viewLifecycleOwner.repeatOnLifecycle(state) {
        fragment.accountFlowCollector()
    }
}
