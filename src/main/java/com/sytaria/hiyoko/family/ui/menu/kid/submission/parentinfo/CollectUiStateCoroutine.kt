/*
 * Feeds each parentAddresses emission to updateAdapterItems, cancelling an unfinished update when
 * a newer list arrives.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.parentinfo

import kotlinx.coroutines.flow.collectLatest

suspend fun KidMemoryParentInfoFragment.collectUiState() {
    getParentInfoViewModel().parentAddresses.collectLatest { state ->
        this.updateAdapterItems(state)
    }
}
