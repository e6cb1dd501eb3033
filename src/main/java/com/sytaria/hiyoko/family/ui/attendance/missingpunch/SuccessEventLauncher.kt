/*
 * Launches SuccessEventCollector as a child of the given scope and returns immediately, so
 * collection runs until that scope is cancelled.
 */
package com.sytaria.hiyoko.family.ui.attendance.missingpunch

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class SuccessEventLauncher(
    private val fragment: MissingPunchFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        scope.launch(block = SuccessEventCollector(fragment))
    }
}
