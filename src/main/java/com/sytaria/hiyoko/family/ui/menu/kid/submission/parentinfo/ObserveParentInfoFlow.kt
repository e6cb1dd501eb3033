package com.sytaria.hiyoko.family.ui.menu.kid.submission.parentinfo

import com.sytaria.hiyoko.shared.domain.common.IndexedFlowSwitch
import com.sytaria.hiyoko.shared.domain.kidmemory.model.KidFamilyProfileUpdate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowKt
import kotlinx.coroutines.flow.collectLatest

/**
 * Observe the parent information update Flow and submit each received update.
 */
internal suspend fun CoroutineScope.ObserveParentInfoFlow(fragment: KidMemoryParentInfoFragment) {
    val viewModel = fragment.parentInfoViewModel
    // The argument 5 and FlowKt.q are passed through unexplained; collectLatest cancels handling
    // of an update still in progress when the next one arrives.
    val deduplicateFlow = IndexedFlowSwitch<KidFamilyProfileUpdate>(FlowKt.q(viewModel.submitEvents), 5)
    deduplicateFlow.collectLatest { update ->
       handleUpdateStatus(fragment, update)
    }
}
