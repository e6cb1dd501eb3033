/*
 * Hands each response event from the fragment view model to a KidListCollector built on the kid
 * selection fragment, while the host's view is at least minState.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.submissionkidselection

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.collectLatest

class ModelFlowLifecycleCollector(
    private val hostFragment: Fragment,
    private val minState: Lifecycle.State,
    private val kidSelectionFragment: SubmissionKidSelectionFragment
) {
    suspend fun collectModel() {
        with(hostFragment) {
            viewLifecycleOwner.repeatOnLifecycle(minState) {
                with(kidSelectionFragment) {
                    // collectLatest cancels handling of an event still in progress once a newer
                    // event arrives.
                    getViewModel().responseEvents.collectLatest(KidListCollector(this))
                }
            }
        }
    }
}
