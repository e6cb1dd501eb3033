/*
 * Starts observing the UI state in a child coroutine, so the caller does not wait for collection.
 */
package com.sytaria.hiyoko.family.ui.menu.parents.detail

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun CoroutineScope.launchUiStateObserver(fragment: ParentDetailFragment) {
    launch { observeParentDetailUiState(fragment) }
}
