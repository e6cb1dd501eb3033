/*
 * Fetches the kid, with icon and school list, for the given kidId and hands the result to
 * onKidLoaded with schoolId and presenceCombookId; failures go to handleError.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence.setting

import com.sytaria.hiyoko.shared.domain.kid.KidRequest

internal suspend fun PresenceCombookInitialSettingsViewModel.loadPresenceSettingsCoroutine(
    kidId: Long, schoolId: Long, presenceCombookId: Long
) {
    val request = KidRequest(
        false,
        kidId
    )
    kidWithKidIconAndSchoolListUseCase.executeWithDispatcher(
        request
    ).fold(this::handleError) {
        // 子供情報の取得後の処理
        onKidLoaded(it, schoolId, presenceCombookId)
    }
};
