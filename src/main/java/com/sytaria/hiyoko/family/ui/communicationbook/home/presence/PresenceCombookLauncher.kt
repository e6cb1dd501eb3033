/*
 * Starts every presence-screen collector at once, each in its own coroutine in the given scope, so
 * they run side by side with no set order between them.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PresenceCombookLauncher(
    private val scope: CoroutineScope,
    private val fragment: PresenceCombookFragment,
) {
    fun launchAll() {
        // The bound reference is used as the launch block, so collectFlows receives the new
        // coroutine's scope.
        scope.launch(block = fragment::collectFlows)
        scope.launch {
            PresenceCombookCollector(fragment).collect()
        }
        scope.launch {
            PresenceAlertCollector(fragment).collect()
        }
        scope.launch {
            PresenceWarningCollector(fragment).collect()
        }
        scope.launch {
            PresenceStateCollector(fragment).collect()
        }
    }
}
