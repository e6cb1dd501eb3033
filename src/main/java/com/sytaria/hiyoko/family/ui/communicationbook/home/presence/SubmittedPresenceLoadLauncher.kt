/*
 * Starts the submitted presence collect block as a child of the given scope and returns without
 * waiting for it.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SubmittedPresenceLoadLauncher(
    private val fragment: SubmittedPresenceCombookFragment,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        scope.launch {
            SubmittedPresenceCollectBlock(fragment).invoke(this)
        }
    }
}
