package com.sytaria.hiyoko.family.ui.calendar

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/** Keeps a swipe across the months from being taken over by the views around the calendar. */
class CalendarTouchListener : RecyclerView.SimpleOnItemTouchListener() {
    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        if (e.actionMasked == MotionEvent.ACTION_DOWN) rv.parent?.requestDisallowInterceptTouchEvent(true)
        return false
    }
}
