/*
 * Starts the fragment's CollectPunchStateCoroutine in a child coroutine of the given scope, so
 * invoke returns without waiting for it.
 */
package com.sytaria.hiyoko.family.ui.attendance.punch

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class PunchLaunchSchoolCollector(
    private val fragment: PunchFragment,
) {
    operator fun invoke(scope: CoroutineScope) {
        scope.launch {
            fragment.CollectPunchStateCoroutine()
        }
    }
}
