/*
 * Launches, in the given scope, a coroutine that writes each currentTime value into the stamp time
 * and date texts.
 */
package com.sytaria.hiyoko.family.ui.attendance.punch

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class TimeCollectionLauncher(
    private val scope: CoroutineScope,
    private val fragment: PunchFragment
) {
    fun run() {
        scope.launch {
            TimeFlowCollector(fragment).run()
        }
    }
}
