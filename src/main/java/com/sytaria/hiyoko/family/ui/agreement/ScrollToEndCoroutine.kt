/*
 * Animates the scroll to the stored height; if content still lies below, stores the reached offset
 * back, so reaching 1200 with more below keeps 1200.
 */
package com.sytaria.hiyoko.family.ui.agreement

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableIntState

class ScrollToEndCoroutine(
    private val scrollState: ScrollState,
    private val dialogVisibleHeight: MutableIntState,
) {
    suspend fun invokeSuspend() {
        dialogVisibleHeight.intValue.let { height ->
            scrollState.animateScrollTo(height)
        }
        if (scrollState.canScrollForward) {
            dialogVisibleHeight.intValue = scrollState.value
        }
    }
}
