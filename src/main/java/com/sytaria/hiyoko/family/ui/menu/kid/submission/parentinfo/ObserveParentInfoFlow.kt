package com.sytaria.hiyoko.family.ui.menu.kid.submission.parentinfo

import kotlinx.coroutines.flow.receiveAsFlow
import com.sytaria.hiyoko.shared.domain.kidmemory.model.KidFamilyProfileUpdate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Observe the parent information update Flow and submit each received update.
 */
internal suspend fun CoroutineScope.ObserveParentInfoFlow(fragment: KidMemoryParentInfoFragment) {
    val viewModel = fragment.parentInfoViewModel
    // Each update is received once from the channel; collectLatest cancels handling of an update
    // still in progress when the next one arrives.
    val deduplicateFlow = viewModel.submitEvents.receiveAsFlow()
    deduplicateFlow.collectLatest { update ->
       handleUpdateStatus(fragment, update)
    }
}
