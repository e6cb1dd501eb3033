/*
 * Feeds each Boolean from the view model's families flow to a new FooterAvailabilityHandler;
 * collectLatest cancels an unfinished emit when a newer value arrives.
 */
package com.sytaria.hiyoko.family.ui.attendance.missingpunch

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class AvailabilityCollector(
    private val fragment: MissingPunchFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        fragment.viewModel.familiesFlow.collectLatest(FooterAvailabilityHandler(fragment)::emit)
    }
}
