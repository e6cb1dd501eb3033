/*
 * A CoordinatorLayout that also acts as a nested-scrolling child, so it can sit inside another
 * scrolling parent. Scrolls from inner views first reach this layout's own behaviors. The rest is
 * then passed upward through NestedScrollingChildHelper. Each start, pre-scroll, scroll and stop
 * is forwarded in the same order it arrives.
 */
package com.sytaria.hiyoko.family.ui.common

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.NestedScrollingChild3
import androidx.core.view.NestedScrollingChildHelper

/** Coordinator layout that also passes nested scrolls on to the scrolling parent it sits in. */
class NestedCoordinatorLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : CoordinatorLayout(context, attrs), NestedScrollingChild3 {
    /**
     * Nested scrolling must be enabled, or the helper ignores every dispatch.
     */
    private val helper = NestedScrollingChildHelper(this).apply { isNestedScrollingEnabled = true }

    /**
     * A non-short-circuit `or`, so the outer parent is always asked even when the behaviors
     * accept. The scroll is taken if either side wants it.
     */
    override fun onStartNestedScroll(child: View, target: View, axes: Int, type: Int): Boolean =
        startNestedScroll(axes, type) or super.onStartNestedScroll(child, target, axes, type)

    /**
     * The behaviors take their share first, and only the rest is offered to the outer parent. For
     * dy = 30 with 10 used here and 15 by the parent, consumed[1] ends at 25.
     */
    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
        super.onNestedPreScroll(target, dx, dy, consumed, type)
        val parentConsumed = IntArray(2)
        dispatchNestedPreScroll(dx - consumed[0], dy - consumed[1], parentConsumed, null, type)
        consumed[0] += parentConsumed[0]
        consumed[1] += parentConsumed[1]
    }

    override fun onNestedScroll(target: View, dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, type: Int, consumed: IntArray) {
        super.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, consumed)
        // After the behaviors handle the scroll, the same amounts go to the outer parent, which
        // adds its share to the consumed array.
        dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, null, type, consumed)
    }

    override fun onStopNestedScroll(target: View, type: Int) {
        super.onStopNestedScroll(target, type)
        // Stops the outer scroll only after the behaviors have finished.
        stopNestedScroll(type)
    }

    /**
     * These overrides delegate the child side of nested scrolling to the helper, which tracks the
     * current parent for each touch or fling type.
     */
    override fun startNestedScroll(axes: Int, type: Int) = helper.startNestedScroll(axes, type)
    override fun stopNestedScroll(type: Int) = helper.stopNestedScroll(type)
    override fun hasNestedScrollingParent(type: Int) = helper.hasNestedScrollingParent(type)
    override fun dispatchNestedPreScroll(dx: Int, dy: Int, consumed: IntArray?, offsetInWindow: IntArray?, type: Int) =
        helper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow, type)
    override fun dispatchNestedScroll(dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, offsetInWindow: IntArray?, type: Int) =
        helper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow, type)
    override fun dispatchNestedScroll(dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, offsetInWindow: IntArray?, type: Int, consumed: IntArray) =
        helper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow, type, consumed)
}
