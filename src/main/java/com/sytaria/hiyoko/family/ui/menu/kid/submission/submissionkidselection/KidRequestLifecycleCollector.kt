/*
 * Rebuilds the fragment view model's kid list through updateKidList from the kid request data and
 * the kid items, while the host's view is at least minState.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.submissionkidselection

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine

class KidRequestLifecycleCollector(
    private val hostFragment: Fragment,
    private val minState: Lifecycle.State,
    private val kidSelectionFragment: SubmissionKidSelectionFragment
) {
    suspend fun collectRequests() {
        with(hostFragment) {
            viewLifecycleOwner.repeatOnLifecycle(minState) {
                with(kidSelectionFragment) {
                    // combine emits nothing until both flows have emitted once, then pairs the
                    // latest value of each whenever either one changes.
                    combine(
                        kidDataRequestViewModel.value.kidsWithRequests,
                        getViewModel().kidItems,
                        ::Pair
                    ).collectLatest { (kidsWithRequests, kids) ->
                        getViewModel().updateKidList(kidsWithRequests, kids)
                    }
                }
            }
        }
    }
}
