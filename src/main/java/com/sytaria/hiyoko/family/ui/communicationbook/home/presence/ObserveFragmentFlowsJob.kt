package com.sytaria.hiyoko.family.ui.communicationbook.home.presence

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ObserveFragmentFlowsJob(
    private val fragment: SubmittedPresenceCombookFragment,
) {
    operator fun invoke(scope: CoroutineScope) {
        // Each collector gets its own child coroutine, so a collector that never ends does not
        // block the rest; cancelling the scope stops all five.
        scope.run {
            launch {
                SubmittedPresenceCombookCollectCoroutine(fragment).invoke()
            }

            launch {
                SubmittedPresenceCollector(fragment).invoke()
            }

            launch {
                SubmittedPresenceCombookCollector(fragment).invoke()
            }

            launch {
                SubmittedPresenceStateCollector(fragment).invoke()
            }


            launch {
                SubmittedPresenceFlowCollector(fragment).invoke()
            }
        }
    }
}
