/*
 * Merges the account effect channel, the fragment view model's request events and the kid data
 * request events into one stream, and passes each item to the kid selection fragment's
 * handleErrors while the host's view is at least minState.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.submissionkidselection

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flattenMerge
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.receiveAsFlow

class CombinedStatesLifecycleCollector(
    private val hostFragment: Fragment,
    private val minState: Lifecycle.State,
    private val kidSelectionFragment: SubmissionKidSelectionFragment
) {
    suspend fun collectStates() {
        with(hostFragment) {
            // Collection is cancelled when the view drops below minState and starts again when it
            // returns.
            viewLifecycleOwner.repeatOnLifecycle(minState) {
                flowOf(
                    kidSelectionFragment.accountViewModel.value.effectChannel.receiveAsFlow(),
                    kidSelectionFragment.getViewModel().requestEvents,
                    kidSelectionFragment.kidDataRequestViewModel.value.events,
                ).flattenMerge().collectLatest {
                    kidSelectionFragment.handleErrors(
                        kidSelectionFragment.context,
                        kidSelectionFragment.binding.root,
                        it,
                        kidSelectionFragment.accountViewModel.value::performLogout
                    )
                }
            }
        }
    }
}
