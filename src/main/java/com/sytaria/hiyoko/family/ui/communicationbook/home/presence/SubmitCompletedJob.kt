/*
 * Ends a submission by publishing the stored combook as its view object, setting the UI state to
 * Success, then sending Submitted to kidRequests.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence

import com.sytaria.hiyoko.family.ui.mapper.combook.PresenceCombookMapper

internal class SubmitCompletedJob(
    private val viewModel: PresenceCombookViewModel,
) {
    suspend operator fun invoke() {
        val presence = viewModel.presenceCombook
        viewModel.presenceCombookState.value =
            PresenceCombookMapper.toVoPresenceCombook(presence)
        viewModel.uiState.value = PresenceCombookUiState.Success
        // Sent last, after both state values are set.
        viewModel.kidRequests.send(PresenceCombookState.Submitted)
    }
}
