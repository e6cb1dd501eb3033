/*
 * Passes the list unchanged to renderTimelineList.
 */
package com.sytaria.hiyoko.family.ui.timeline

inline fun TimelineFragment.updateTimelineList(timelineList: List<Any>) =
    renderTimelineList(timelineList)
