/*
 * Starts the presence fragment's six collectors, each in its own coroutine in the given scope, so
 * they run at the same time and all stop when that scope is cancelled.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun PresenceCombookFragment.startPresenceCollectors(scope: CoroutineScope) {
    with(scope) {
        launch { ObserveNavigationJob(this@startPresenceCollectors).invoke() }
        launch { CombinedToiletCollector(this@startPresenceCollectors).collect() }
        launch { PresenceDetailsEventCollectCoroutine().invoke(this@startPresenceCollectors) }
        // This collector also gets the launched coroutine's own scope, so anything it launches
        // there is a child of this job.
        launch { PresenceFragmentCollector(this@startPresenceCollectors).invoke(this) }
        launch { PresenceCombookFlowCollector(this@startPresenceCollectors).collect() }
        launch { PresenceDetailsCollector(this@startPresenceCollectors).collect() }
    }
}
