/*
 * Refreshes the communication book when the bottom navigation asks its tab to scroll to top,
 * listening only while the view lifecycle is at least in the given state and resuming when that
 * state is reached again.
 */
package com.sytaria.hiyoko.family.ui.communicationbook

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.sytaria.hiyoko.family.ui.NavigationTags
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch

class RepeatOnLifecyclePagingCoroutine(
    private val fragment: Fragment,
    private val state: Lifecycle.State,
    private val commBookFragment: CommBookFragment
) {
    suspend operator fun invoke() {
        fragment.viewLifecycleOwner.repeatOnLifecycle(state) {
            launch {
                // Values that are not NavigationTags are dropped before the when, and
                // collectLatest cancels an unfinished handler when a newer tag arrives.
                commBookFragment.bottomNavigationViewModel.scrollTopFlow
                    .filterIsInstance<NavigationTags>()
                    .collectLatest { it ->
                        when (it) {
                            NavigationTags.COMBOOK -> commBookFragment.sharedViewModel.refresh()
                            else -> {}
                        }
                    }
            }
        }
    }
}
