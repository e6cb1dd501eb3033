package com.sytaria.hiyoko.family.ui.communicationbook.home.presence

import com.sytaria.hiyoko.shared.domain.common.SelectedIds

class SubmittedPresenceIdCollector(
    private val fragment: SubmittedPresenceCombookFragment,
) {
    suspend operator fun invoke(value: SelectedIds) {
        // -1 marks no family selected; selecting with it is skipped rather than passed on.
        if (value.familyId != -1L) {
            fragment.pickupDetailViewModel.selectPickupDetail(value.familyId)
        }
    }
}
