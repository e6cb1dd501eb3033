/*
 * While the view lifecycle is at least the given state, this collects the view model's message
 * flow. Each message goes to a DraftSavedHandler built for the parent info fragment.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.parentinfo

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.collectLatest

private suspend fun secondFlowCollectorOnStart(
    fragment: Fragment,
    state: Lifecycle.State,
    parentInfoFragment: KidMemoryParentInfoFragment
) {
    // collectLatest cancels the handler's unfinished work on a message as soon as a newer message
    // arrives.
    fragment.viewLifecycleOwner.repeatOnLifecycle(
        state = state,
        block = {
            parentInfoFragment.parentInfoViewModel
                .messages
                .collectLatest(DraftSavedHandler(parentInfoFragment))
        }
    )
}

// The screen starts it through this.
internal suspend fun startSecondFlowCollector(fragment: Fragment, state: Lifecycle.State, parentInfoFragment: KidMemoryParentInfoFragment) =
    secondFlowCollectorOnStart(fragment, state, parentInfoFragment)
