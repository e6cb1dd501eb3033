/*
 * Shows or hides the home fragment's progress bar from homeProgressBar values while the view
 * lifecycle is at least lifecycleState; repeatOnLifecycle cancels collection below that state and
 * restarts it on re-entry.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun HomeCombookFragment.collectLoadingState(fragment: Fragment, lifecycleState: Lifecycle.State, homeFragment: HomeCombookFragment) {
    fragment.viewLifecycleOwner.repeatOnLifecycle(lifecycleState) {
        homeProgressBar.collect {
            // Values other than the two loading constants leave the bar unchanged.
            if (it == LOADING_STATE_HIDE) {
                homeFragment.setProgressVisible(false)
            }
            if (it == LOADING_STATE_SHOW) {
                homeFragment.setProgressVisible(true)
            }
        }
    }
}
