/*
 * Picks the combined refresh state, the key for reacting only to refresh changes.
 */
package com.sytaria.hiyoko.family.ui.letter.list

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState

internal object PagingDataMapper : (CombinedLoadStates) -> LoadState {
    override fun invoke(loadStates: CombinedLoadStates): LoadState = loadStates.refresh
}
