/*
 * Builds read parameters for one direct message and passes them to executeWithDispatcher on the
 * view model's kid attendance use case.
 */
package com.sytaria.hiyoko.family.ui.menu.directmessage

import com.sytaria.hiyoko.shared.domain.directmessage.DirectMessage
import com.sytaria.hiyoko.shared.domain.directmessage.DirectMessageParams
import com.sytaria.hiyoko.shared.domain.directmessage.DirectMessageReadParams

class DirectMessageSender(private val viewModel: DirectMessageViewModel, private val message: DirectMessage) {
    suspend operator fun invoke() {
        // The message's id fills the date field, and whatever lastLoadedId holds at call time is
        // sent as the viewer.
        val params = DirectMessageReadParams(
            id = DirectMessageParams(
                date = this.message.id,
                dmSchoolId = this.message.dmSchoolId,
                dmKidId = this.message.dmKidId,
                viewerId = viewModel.lastLoadedId
            )
        )
        viewModel.kidAttendanceUseCase.executeWithDispatcher(params)
    }
}
