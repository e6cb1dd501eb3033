/*
 * Loads the presence data for one school, classroom and date through the view model's
 * getCombookInitialSettingsUseCase, then routes the result. Success goes to onPresenceLoadSuccess,
 * and failure is logged and then passed to emitError.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence

import com.sytaria.hiyoko.shared.domain.combook.home.presence.GetPresenceCombookRequest
import com.sytaria.hiyoko.shared.util.AppLogger

/**
 * 登園降園データの取得
 */
internal suspend fun PresenceCombookViewModel.loadPresenceCombookCoroutine(
    schoolId: Long,
    classRoomId: Long,
    epochDate: Long,
) {
    // Loading is set before the request suspends, so observers see it for the whole fetch; the
    // state after it is left to the result handlers.
    _uiState.value = PresenceCombookUiState.Loading
    // On failure only the first error is logged as an exception while the whole list goes to
    // emitError, so the list must not be empty or first() throws.
    getCombookInitialSettingsUseCase
        .executeWithDispatcher(
            GetPresenceCombookRequest(
                schoolId = schoolId,
                classRoomId = classRoomId,
                epochDate = epochDate,
            ),
        ).then(
            onSuccess = {
                this@loadPresenceCombookCoroutine.onPresenceLoadSuccess(it)
            },
            onFailure = { errors ->
                AppLogger.log("Failed to get PresenceCombook")
                AppLogger.logException(errors.first())
                this@loadPresenceCombookCoroutine.emitError(errors)
            },
        )
}
