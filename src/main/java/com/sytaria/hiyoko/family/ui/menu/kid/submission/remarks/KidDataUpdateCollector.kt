package com.sytaria.hiyoko.family.ui.menu.kid.submission.remarks

import com.sytaria.hiyoko.shared.domain.common.IndexedFlowSwitch
import kotlinx.coroutines.flow.collectLatest

/**
 * Collects the selected kid data update from the details view model.
 */
class KidDataUpdateCollector(
    private val fragment: KidMemoryRemarksFragment,
) {
    suspend operator fun invoke() {
        val detailsViewModel by fragment.kidDataUpdateDetailsViewModel
        // collectLatest cancels an unfinished handler when a newer update arrives, so only the
        // latest selection is applied.
        IndexedFlowSwitch(detailsViewModel.selectedUpdate, 5)
            .collectLatest { FamilyProfileUpdateHandler(fragment).invoke(it) }
    }
}
