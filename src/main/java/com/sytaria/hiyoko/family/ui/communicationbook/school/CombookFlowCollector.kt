package com.sytaria.hiyoko.family.ui.communicationbook.school

import kotlinx.coroutines.flow.FlowKt
import kotlinx.coroutines.flow.collectLatest

class CombookFlowCollector(private val fragment: SchoolCombookFragment) {
    suspend fun collect() {
        // collectLatest drops an unfinished refresh once a newer pending command is emitted.
        FlowKt.q(fragment.schoolCombookViewModel.pendingCommands).collectLatest(RefreshSchoolCombookCoroutine(fragment))
    }
}
