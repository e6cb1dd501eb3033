/*
 * Forwards a selected family id to the pickup detail view model so it selects that pickup detail.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence

import com.sytaria.hiyoko.shared.domain.common.SelectedIds

class PresenceCombookIdHandler(
    private val fragment: PresenceCombookFragment
) {
    fun handle(kidIds: SelectedIds) {
        // A familyId of -1L is skipped, so no selection is made for it.
        if (kidIds.familyId != -1L) {
            fragment.pickupDetailViewModel.selectPickupDetail(kidIds.familyId)
        }
    }
}
