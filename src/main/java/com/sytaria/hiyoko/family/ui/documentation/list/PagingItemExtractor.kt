/*
 * Gives the key that reduces combined load states to their refresh state, used to drop repeated
 * emissions.
 */
package com.sytaria.hiyoko.family.ui.documentation.list

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState

object PagingItemExtractor {
    val ITEM_EXTRACTOR: (CombinedLoadStates) -> LoadState = { it.refresh }
}
