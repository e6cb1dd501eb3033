package com.sytaria.hiyoko.family.ui.communicationbook.home.presence

import com.sytaria.hiyoko.shared.domain.common.SelectedIds
import com.sytaria.hiyoko.shared.domain.kid.KidPresenceRequest

internal suspend fun PresenceCombookViewModel.loadPresenceCombookLoader(
    ids: SelectedIds,
    year: Int,
    showLoading: Boolean,
) {
    // The classroom lookup always forces a refresh; the caller's showLoading only affects
    // the later save.
    getKidWithClassroomsUseCase.executeWithDispatcher(
        KidPresenceRequest(
            ids.familyId,
            ids.kidId,
            true
        )
    ).fold(this::showError) { data ->
        matchClassroom(year, ids, showLoading, data)
    }
}
