/*
 * Starts AccountLoadCollector as a new coroutine in the given scope and returns without waiting,
 * so its lifetime follows that scope.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.absence

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SubmittedAbsenceCollector(private val fragment: SubmittedAbsenceCombookFragment) {
    suspend fun invokeSuspend(scope: CoroutineScope) {
        scope.launch {
            AccountLoadCollector(fragment).invokeSuspend()
        }
    }
}
