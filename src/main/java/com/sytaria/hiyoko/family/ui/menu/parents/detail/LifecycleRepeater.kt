/*
 * Restarts the detail screen's UI-state observer whenever the fragment's view lifecycle re-enters
 * the given state.
 */
package com.sytaria.hiyoko.family.ui.menu.parents.detail

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun repeatUiStateLauncher(
    fragment: Fragment,
    state: Lifecycle.State,
    detailFragment: ParentDetailFragment,
) {
    // This call suspends until the view lifecycle is destroyed.
    fragment.viewLifecycleOwner.repeatOnLifecycle(state) {
        launchUiStateObserver(detailFragment)
    }
}
