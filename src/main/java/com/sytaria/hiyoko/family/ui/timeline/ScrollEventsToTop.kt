/*
 * Waits briefly, then scrolls the events list to its first item.
 */
package com.sytaria.hiyoko.family.ui.timeline

import kotlinx.coroutines.delay

class ScrollEventsToTop(private val fragment: TimelineFragment) {
    suspend operator fun invoke(advance: Boolean) {
        delay(500L) // 少し遅延させてから一番上へスクロール
        // If the coroutine is cancelled during the delay, no scroll happens.
        fragment.binding.rvEvents.scrollToPosition(0)
    }
}
