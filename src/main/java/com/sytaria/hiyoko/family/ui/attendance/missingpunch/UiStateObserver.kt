/*
 * Passes each MissingAttendanceUiState from the view model to a new UiStateRenderer; collectLatest
 * cancels an unfinished render when a newer state arrives.
 */
package com.sytaria.hiyoko.family.ui.attendance.missingpunch

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class UiStateObserver(
    private val fragment: MissingPunchFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        fragment.viewModel.uiState.collectLatest(UiStateRenderer(fragment)::emit)
    }
}
