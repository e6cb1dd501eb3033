/*
 * Starts AvailabilityCollector as a child coroutine of the given scope and returns at once, so
 * collection lasts until that scope is cancelled.
 */
package com.sytaria.hiyoko.family.ui.attendance.missingpunch

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class AvailabilityLauncher(
    private val fragment: MissingPunchFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        scope.launch(block = AvailabilityCollector(fragment))
    }
}
