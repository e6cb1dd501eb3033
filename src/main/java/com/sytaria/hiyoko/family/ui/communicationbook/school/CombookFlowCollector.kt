/*
 * Runs a school combook refresh for each pending command, cancelling any unfinished refresh once
 * the next command arrives.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.school

import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.collectLatest

class CombookFlowCollector(private val fragment: SchoolCombookFragment) {
    suspend fun collect() {
        fragment.schoolCombookViewModel.pendingCommands.receiveAsFlow().collectLatest { RefreshSchoolCombookCoroutine(fragment)() }
    }
}
