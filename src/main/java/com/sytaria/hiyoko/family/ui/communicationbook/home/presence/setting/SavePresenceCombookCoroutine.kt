/*
 * Builds the domain combook from presenceCombookState, attaches the given sleeps and pick-up
 * detail plus the saved kid and school ids, and submits it through the save use case as an initial
 * setting.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence.setting

import com.sytaria.hiyoko.family.ui.mapper.combook.PickUpDetailMapper
import com.sytaria.hiyoko.family.ui.mapper.combook.PresenceCombookMapper
import com.sytaria.hiyoko.family.ui.mapper.combook.SleepMapper
import com.sytaria.hiyoko.family.ui.vo.combook.PickUpDetail
import com.sytaria.hiyoko.family.ui.vo.combook.Sleep
import com.sytaria.hiyoko.shared.domain.combook.home.presence.PresenceCombookParams

internal suspend fun PresenceCombookInitialSettingsViewModel.savePresenceCombookCoroutine(
    sleeps: List<Sleep>, pickUpDetail: PickUpDetail?
) {
    uiState.value = CombookInitialSettingUiState.Loading
    val state = presenceCombookState.value
    val combook = PresenceCombookMapper.toDomainPresenceCombook(
        state
    )
    // Both ids are null when no kid has been saved, and they are passed on as null.
    val kidId = savedKidIdState.value?.kidId
    val schoolId = savedKidIdState.value?.school?.schoolId
    // A null pick-up detail stays null; otherwise both its id and its combook link take the
    // combook id.
    val updatedPickupDetail = pickUpDetail?.let {
        PickUpDetailMapper.toDomainPickUpDetail(it)
            .copy(
                id = state.presenceCombookId,
                pickUpPresenceCombookId = state.presenceCombookId
            )
    }
    val updatedSleeps = sleeps.map {
        SleepMapper.toSleepAtHome(it)
            .copy(
                // 未登録の睡眠記録は recordId が -1 のため id を使う
                sleepId = if (it.recordId == -1L) it.sleepId else it.recordId,
                sleepPresenceCombookId = state.presenceCombookId
            )
    }
    // On success uiState becomes Saved; on failure handleError gets the error, and uiState stays
    // Loading unless handleError changes it.
    saveInitialSettingUseCase.executeWithDispatcher(
        PresenceCombookParams(
            combook.copy(
                pickUpDetail = updatedPickupDetail,
                sleepDetails = updatedSleeps,
                organizationId = schoolId,
                kidId = kidId,
                isInitialSetting = true,
            ),
            false
        )
    ).fold(this::handleError) {
        uiState.value = CombookInitialSettingUiState.Saved
    }
};
