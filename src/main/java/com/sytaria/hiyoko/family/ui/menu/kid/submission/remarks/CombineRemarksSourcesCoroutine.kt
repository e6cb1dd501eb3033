/*
 * Merges account effects and remark events into one stream; collectLatest cancels an unfinished
 * render when a newer event arrives.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.remarks

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.receiveAsFlow

internal suspend fun KidMemoryRemarksFragment.combineRemarksSources() {
    merge(
        accountViewModel.effectChannel.receiveAsFlow(),
        kidMemoryRemarksViewModel.remarkEvents
    ).collectLatest { combinedEvent ->
        renderSections(combinedEvent as List<*>)
    }
}
