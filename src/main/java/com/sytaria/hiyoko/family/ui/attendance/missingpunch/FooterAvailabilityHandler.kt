/*
 * Replaces the footer list with a single item, Available for true and Disable for false, so each
 * call leaves the footer with exactly one entry.
 */
package com.sytaria.hiyoko.family.ui.attendance.missingpunch

import kotlinx.coroutines.flow.FlowCollector

internal class FooterAvailabilityHandler(
    private val fragment: MissingPunchFragment
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        fragment.footerAdapter.submitList(listOf(
            if (value) MissingPunchFooterUiState.Available.INSTANCE else MissingPunchFooterUiState.Disable.INSTANCE
        ))
    }
}
