package com.sytaria.hiyoko.family.ui.communicationbook.home.presence

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Each collector runs in its own coroutine, so one suspending collect does not block the others.
 * All of them stop when the scope is cancelled.
 */
internal fun PresenceCombookFragment.startPresenceCollectors(scope: CoroutineScope) {
    with(scope) {
        launch { ObserveNavigationJob().invoke(this@startPresenceCollectors) }
        launch { CombinedToiletCollector().invoke(this@startPresenceCollectors) }
        launch { PresenceDetailsEventCollectCoroutine().invoke(this@startPresenceCollectors) }
        launch { PresenceFragmentCollector().invoke(this@startPresenceCollectors) }
        launch { PresenceCombookStatusCollector().invoke(this@startPresenceCollectors) }
        launch { PresenceDetailsCollector().invoke(this@startPresenceCollectors) }
    }
}
