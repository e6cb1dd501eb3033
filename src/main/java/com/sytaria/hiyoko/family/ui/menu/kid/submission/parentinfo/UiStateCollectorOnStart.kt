/*
 * Calls ObserveAccountFlow with the parent info fragment inside repeatOnLifecycle. It is invoked
 * again each time the fragment's view lifecycle reaches the given state, and the block is
 * cancelled whenever the lifecycle falls below that state.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.parentinfo

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

private suspend fun uiStateCollectorOnStart(
    fragment: Fragment,
    state: Lifecycle.State,
    parentInfoFragment: KidMemoryParentInfoFragment
) {
    fragment.viewLifecycleOwner.repeatOnLifecycle(
        state = state,
        block = { ObserveAccountFlow(parentInfoFragment) }
    )
}

// The screen starts it through this.
internal suspend fun startUiStateCollector(fragment: Fragment, state: Lifecycle.State, parentInfoFragment: KidMemoryParentInfoFragment) =
    uiStateCollectorOnStart(fragment, state, parentInfoFragment)
