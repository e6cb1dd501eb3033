/*
 * Starts InnerAbsenceCollector in a child coroutine of the given scope and returns without waiting
 * for it. The child ends when that scope is cancelled.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.absence

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class LaunchInnerCollector(private val fragment: AbsenceCombookFragment) {
    suspend operator fun invoke(scope: CoroutineScope) {
        scope.launch {
            InnerAbsenceCollector(fragment).invoke()
        }
    }
}
