/*
 * Decides whether a zoomable slider image or its parent RecyclerView handles a drag; with two or
 * more fingers, or when the image can still scroll both left and right, down and move events stop
 * the parent from intercepting and return false so the image's own touch handling pans or zooms,
 * and up lets the parent intercept again.
 */
package com.sytaria.hiyoko.family.ui.common.imageSlider

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ortiz.touchview.TouchImageView

class ViewPagerTouchListener(parent: RecyclerView, val imageView: TouchImageView) : View.OnTouchListener {
    val parent: ViewGroup = parent

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        var result = true
        // && binds tighter than ||, so a single finger at either horizontal edge fails the test
        // and the event returns true, which consumes it.
        if (event.pointerCount >= 2 || v.canScrollHorizontally(1) && v.canScrollHorizontally(-1)) {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // Disallow parent to intercept touch events.
                    parent.requestDisallowInterceptTouchEvent(true)
                    result = false
                }
                MotionEvent.ACTION_UP -> {
                    // Allow parent to intercept touch events.
                    parent.requestDisallowInterceptTouchEvent(false)
                }
                MotionEvent.ACTION_MOVE -> {
                    parent.requestDisallowInterceptTouchEvent(true)
                    result = false
                }
            }
        }

        // Handle ImageView touch events.
        imageView.performClick()
        return result
    }
}
