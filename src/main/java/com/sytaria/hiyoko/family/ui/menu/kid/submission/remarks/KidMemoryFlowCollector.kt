package com.sytaria.hiyoko.family.ui.menu.kid.submission.remarks

import com.sytaria.hiyoko.shared.domain.common.IndexedFlowSwitch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * Collects the family profile updates emitted by the remarks view model.
 */
class KidMemoryFlowCollector(
    private val fragment: KidMemoryRemarksFragment,
) {
    suspend operator fun invoke() {
        // receiveAsFlow shares the channel, so each element goes to one collector only and is not
        // replayed after a restart.
        IndexedFlowSwitch(fragment.remarksViewModelOf().errorChannel.receiveAsFlow(), 5)
            .collectLatest { FamilyProfileUpdateObserver(fragment).invoke(it) }
    }
}
