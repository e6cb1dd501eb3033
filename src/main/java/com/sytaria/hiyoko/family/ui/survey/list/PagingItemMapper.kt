/*
 * Selector that compares CombinedLoadStates only by their refresh state.
 */
package com.sytaria.hiyoko.family.ui.survey.list

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState

object PagingItemMapper {
    val MAPPER: (CombinedLoadStates) -> LoadState = { it.refresh }
}
