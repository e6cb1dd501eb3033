/*
 * Starts the logout-state collector as a child of the given scope, so cancelling the
 * repeatOnLifecycle block also stops it; invoke returns without waiting.
 */
package com.sytaria.hiyoko.family.ui.attendance.missingpunch

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class LaunchAccountStateCoroutine(
    private val punchFragment: MissingPunchFragment
) : (CoroutineScope) -> Unit {
    override fun invoke(coroutineScope: CoroutineScope) {
        coroutineScope.launch { AccountStateCollectorCoroutine(punchFragment).run() }
    }
}
