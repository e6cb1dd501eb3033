package com.sytaria.hiyoko.family.ui.agreement

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.CoroutineScope

/**
 * Scrolls by the distance between the current and the saved offset,
 * then may store the offset the scroll state ended up at.
 */
class ScrollOffsetCoroutine(
    private val scrollState: ScrollState,
    private val mutableIntState: MutableIntState,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // The saved offset is read before scrolling; for example, a saved value of 300 with the
        // current value at 100 scrolls by 200.
        val savedOffset = mutableIntState.intValue
        scrollState.animateScrollBy((savedOffset - scrollState.value).toFloat())
        // The offset is written back only while more content lies below; otherwise the saved
        // value is kept.
        if (scrollState.canScrollForward) {
            mutableIntState.intValue = scrollState.value
        }
    }
}
