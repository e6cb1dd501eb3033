package com.sytaria.hiyoko.family.ui.communicationbook.home.presence

import com.sytaria.hiyoko.family.ui.attendance.punch.PunchMappingLambda
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine

/**
 * Updates the photo adapter from the loaded requests and the message state together.
 */
object SubmittedPresenceFlowCollector {
    suspend operator fun invoke(fragment: SubmittedPresenceCombookFragment) {
        fragment.run {
            combine(
                presenceCombookDetailsViewModel.loadRequests,
                presenceCombookViewModel.value.messageState, PunchMappingLambda(3, null, 7)
            ).collectLatest(PhotoAdapterUpdate(this, null))
        }
    }
}
