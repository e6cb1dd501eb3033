package com.sytaria.hiyoko.family.ui.agreement

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.m0
import androidx.compose.runtime.SnapshotMutableIntStateImpl
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Scrolls by the distance between the current and the saved offset,
 * then may store the offset the scroll state ended up at.
 */
class ScrollOffsetCoroutine(
    private val scrollState: ScrollState,
    private val mutableIntState: SnapshotMutableIntStateImpl,
) : suspend (kotlinx.coroutines.v) -> Unit {
    override suspend operator fun invoke(scope: kotlinx.coroutines.v) {
        // The saved offset is read before scrolling; for example, a saved value of 300 with the
        // current value at 100 scrolls by 200.
        val savedOffset = mutableIntState.i()
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            m0.d(scrollState, savedOffset - scrollState.a.i(), continuation)
        }
        // The offset is written back only when scrollState.f.c() is true; otherwise the saved
        // value is kept.
        if (scrollState.f.c()) {
            mutableIntState.k(scrollState.a.i())
        }
    }
}
