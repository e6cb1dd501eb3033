package com.sytaria.hiyoko.family.ui.communicationbook.home.presence

import com.sytaria.hiyoko.shared.domain.common.SelectedIds

class SubmittedPresenceIdCollector(
    private val fragment: SubmittedPresenceCombookFragment,
) {
    suspend operator fun invoke(value: SelectedIds) {
        // -1 marks no pickup detail selected; selecting with it is skipped rather than passed on.
        if (value.kidId != -1L) {
            fragment.pickupDetailViewModel.selectPickupDetail(value.kidId)
        }
    }
}
