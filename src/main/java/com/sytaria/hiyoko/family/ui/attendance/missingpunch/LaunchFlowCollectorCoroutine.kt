/*
 * Starts the families collector as a child of the given scope, so cancelling the repeatOnLifecycle
 * block also stops it; invoke returns without waiting.
 */
package com.sytaria.hiyoko.family.ui.attendance.missingpunch

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class LaunchFlowCollectorCoroutine(
    private val punchFragment: MissingPunchFragment
) : (CoroutineScope) -> Unit {
    override fun invoke(coroutineScope: CoroutineScope) {
        coroutineScope.launch { FlowCollectorCoroutine(punchFragment).run() }
    }
}
