/*
 * Cancels the fragment's previous sendJob, then stores a new job that runs observeMessages in the
 * given scope.
 */
package com.sytaria.hiyoko.family.ui.menu.directmessage

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class JobRestarter(
    private val fragment: DirectMessageFragment
) {

    operator fun invoke(scope: CoroutineScope) {
        fragment.sendJob?.cancel()
        fragment.sendJob = scope.launch { fragment.observeMessages() }
    }
}
