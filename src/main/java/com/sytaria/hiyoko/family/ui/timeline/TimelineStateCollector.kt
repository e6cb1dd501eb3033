/*
 * Collects the timeline view model's attendance icon state and passes each value to an
 * AttendanceIconUpdater bound to the fragment.
 */
package com.sytaria.hiyoko.family.ui.timeline

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.CoroutineScope

class TimelineStateCollector(private val fragment: TimelineFragment) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // AttendanceIconState が変化するたびにアイコンの表示を切り替える。
        val updateIconVisibilityAction = AttendanceIconUpdater(fragment = fragment)
        // collectLatest cancels an unfinished update when a newer state arrives, so only the
        // latest state reaches the toolbar.
        fragment.viewModel.attendanceIconState.collectLatest(updateIconVisibilityAction)
    }
}
