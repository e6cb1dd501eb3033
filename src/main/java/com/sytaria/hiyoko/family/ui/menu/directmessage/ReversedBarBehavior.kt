/*
 * Moves an AppBarLayout up out of view when a nested scroll reports a negative dy and back to its
 * resting place on a positive dy, animating translationY over 200 ms only when the direction
 * changes.
 */
package com.sytaria.hiyoko.family.ui.menu.directmessage

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout

class ReversedBarBehavior(context: Context, attrs: AttributeSet) : CoordinatorLayout.Behavior<AppBarLayout>() {

    /**
     * Remember the previous scroll direction so the animation is not started again
     * while the RecyclerView keeps scrolling the same way
     */
    var wasScrollingUp: Boolean = false

    /**
     * Set together with wasScrollingUp after each animation; a dy of 0 clears both.
     */
    var wasScrollingDown: Boolean = false

    override fun layoutDependsOn(parent: CoordinatorLayout, child: AppBarLayout, dependency: View): Boolean {
        return dependency is RecyclerView
    }

    override fun onNestedPreScroll(
        coordinatorLayout: CoordinatorLayout,
        child: AppBarLayout,
        target: View,
        dx: Int,
        dy: Int,
        consumed: IntArray,
        type: Int
    ) {
        // Example: dy = -12 animates the bar to -height and sets wasScrollingUp; a following dy =
        // -5 is skipped. dy = 0 matches neither guard, so it animates to 0.
        if (dy < 0 && wasScrollingUp || dy > 0 && wasScrollingDown) {
            //nothing to do
        } else {
            //animate to hide/show accordingly
            val animator = ObjectAnimator.ofFloat(child, "translationY", if (dy < 0) (-1 * child.height).toFloat() else 0f)
            animator.duration = 200
            animator.start()
            wasScrollingUp = dy < 0
            wasScrollingDown = dy > 0
        }
    }

    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: AppBarLayout,
        directTargetChild: View,
        target: View,
        axes: Int,
        type: Int
    ): Boolean {
        // Accepts every nested scroll on any axis, so horizontal drags also reach
        // onNestedPreScroll.
        return true
    }
}
