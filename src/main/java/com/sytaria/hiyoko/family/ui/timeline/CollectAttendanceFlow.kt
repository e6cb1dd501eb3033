/*
 * Receives each SelectedIds sent on refreshChannel and hands it, one at a time, to
 * KidSelectedHandler.
 */
package com.sytaria.hiyoko.family.ui.timeline

import kotlinx.coroutines.flow.receiveAsFlow

suspend fun CollectAttendanceFlow(fragment: TimelineFragment) {
    fragment.timelineViewModel().refreshChannel.receiveAsFlow()
        .collect { KidSelectedHandler(fragment,it) }
}
