/*
 * Jumps the list to its first item without animation, suspending until done.
 */
package com.sytaria.hiyoko.family.ui.documentation.detail

import androidx.compose.foundation.lazy.LazyListState

suspend fun ScrollToTopAction(listState: LazyListState) {
    listState.scrollToItem(0)
}
