package com.sytaria.hiyoko.family.ui.communicationbook.home.presence

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Starts the fragment's presence combook coroutine as a child of [scope]. */
internal fun SubmittedPresenceCombookFragment.launchPresenceCombook(scope: CoroutineScope) {
    // The coroutine is tied to the given scope and is cancelled along with it.
    scope.launch(block = SubmittedPresenceCombookCoroutine(this, null))
}
