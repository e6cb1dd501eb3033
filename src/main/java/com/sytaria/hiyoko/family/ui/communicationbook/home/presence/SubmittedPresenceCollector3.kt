/*
 * Launches three collectors as sibling coroutines in the given scope, so they run concurrently.
 * invoke returns once they are launched. Cancelling that scope cancels all three together.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SubmittedPresenceCollector3(
    private val fragment: SubmittedPresenceCombookFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scope.apply {
            launch { SubmittedPresenceStateCollector(fragment).invoke() }
            launch { PresenceCombookCollectSuspend(fragment).invoke() }
            launch { PresenceFlowCollector2(fragment).invoke() }
        }
    }
}
