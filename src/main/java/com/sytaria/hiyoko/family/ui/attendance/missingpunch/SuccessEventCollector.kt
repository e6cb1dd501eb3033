/*
 * Passes each Unit from the view model's event flow to SuccessMessageShower; collectLatest cancels
 * an unfinished emit when another event arrives.
 */
package com.sytaria.hiyoko.family.ui.attendance.missingpunch

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class SuccessEventCollector(
    private val fragment: MissingPunchFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        fragment.viewModel.eventFlow.collectLatest(SuccessMessageShower(fragment)::emit)
    }
}
