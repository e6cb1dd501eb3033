/*
 * Turns a submitted presence combook into a new draft for the date currently shown, then marks the
 * UI successful and requests a load by the submitted id.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence

import com.sytaria.hiyoko.family.ui.mapper.combook.PresenceCombookMapper
import com.sytaria.hiyoko.shared.domain.combook.MoodType
import com.sytaria.hiyoko.shared.domain.combook.home.presence.PresenceCombook

internal suspend fun PresenceCombookViewModel.updateSubmittedCombook(submittedCombook: PresenceCombook?) {
    // Reuse the submitted entry as a fresh draft for the currently shown date.
    val result = submittedCombook?.run {
        // Ids are set to -1 and the submission, draft, pick-up and sleep fields are cleared, while
        // a null mood and null custom flags default to NORMAL and false.
        copy(
            presenceCombookId = -1,
            combookId = -1,
            presenceHomeCombookId = -1,
            date = presenceCombookState.value.date.toString(),
            isDraft = null,
            pickUpDetail = null,
            mood = mood ?: MoodType.NORMAL,
            customItem1 = customItem1 ?: false,
            customItem2 = customItem2 ?: false,
            customItem3 = customItem3 ?: false,
            customItem4 = customItem4 ?: false,
            customItem5 = customItem5 ?: false,
            sleepDetails = null,
            submitUserId = null,
            submitAt = null,
            isEarlyPickup = false,
        )
    }

    // Success is set even when submittedCombook is null, in which case neither the state update
    // nor the load request happens.
    uiState.value = PresenceCombookUiState.Success
    if (result != null) {
        presenceCombookState.value = PresenceCombookMapper.toVoPresenceCombook(result)
    }
    if (submittedCombook != null) {
        loadRequests.send(submittedCombook.presenceCombookId)
    }
}
