/*
 * Starts seven collectors for the submitted-presence fragment, each in its own child coroutine of
 * the given scope, so no collector's endless collect blocks the others.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SubmittedPresenceChildLauncher(
    private val fragment: SubmittedPresenceCombookFragment
) {
    fun launchAll(scope: CoroutineScope) {
        // Each launch returns at once, and cancelling the scope, as repeatOnLifecycle does when
        // the lifecycle drops below its state, cancels all seven children together.
        scope.launch {
            PickupDetailObserver(fragment).collect()
        }
        scope.launch {
            PresenceFlowCollector3(fragment).collect()
        }
        scope.launch {
            SubmittedPresenceFlowCollector(fragment).collect()
        }
        scope.launch {
            SubmittedPresenceStateCollector(fragment).collect()
        }
        scope.launch {
            SubmittedPresenceEventCollector(fragment).collect()
        }
        scope.launch {
            SubmittedPresenceCollector4(fragment).collect()
        }
        scope.launch {
            ObserveCombinedStateJob(fragment).collect()
        }
    }
}
