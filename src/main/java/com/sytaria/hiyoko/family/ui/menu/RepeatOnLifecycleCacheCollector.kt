/*
 * While the view lifecycle is at least the given state, each cache request triggers a menu
 * refresh; collection stops below that state and restarts on return.
 */
package com.sytaria.hiyoko.family.ui.menu

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.collectLatest

internal suspend inline fun MenuFragment.repeatOnLifecycleCacheCollector(
    state: Lifecycle.State
) {
    viewLifecycleOwner.repeatOnLifecycle(state) {
        cacheViewModel.value.requestFlow.collectLatest {
            menuViewModel.refresh()
        }
    }
}
