/*
 * Runs the kid list collector whenever the fragment's view lifecycle is at least the given state.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.submissionkidselection

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun Fragment.kidFlowLauncher(
    state: Lifecycle.State,
    fragment: SubmissionKidSelectionFragment,
) {
    // This call suspends until the view is destroyed, so no code after it runs before then.
    viewLifecycleOwner.repeatOnLifecycle(state) {
        fragment.kidFlowCollector()
    }
}
