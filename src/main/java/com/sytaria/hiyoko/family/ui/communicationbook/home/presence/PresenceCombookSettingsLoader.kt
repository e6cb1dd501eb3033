/*
 * Fetches presence settings for a kid, classroom and date range, then either starts the presence
 * data fetch or marks the UI as Success. The settings call finishes before the branch runs, so its
 * handler or emitError always runs first. isFirstLoad decides which path is taken, so it must hold
 * the right value before this is called.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence

import androidx.lifecycle.viewModelScope
import com.sytaria.hiyoko.shared.domain.combook.home.presence.PresenceCombookSettingsParams
import com.sytaria.hiyoko.shared.util.AppLogger
import kotlinx.coroutines.launch

/**
 * PresenceCombook を取得する
 */
internal suspend fun PresenceCombookViewModel.loadPresenceCombookSettings(
    startEpochDate: Long,
    endEpochDate: Long,
    kidId: Long,
    classroomId: Long,
    forceRefresh: Boolean,
    schoolId: Long,
) {
    // forceRefresh goes to the use case, while schoolId is not sent here and is only used by the
    // later presence load.
    presenceCombookSettingUseCase
        .executeWithDispatcher(
            PresenceCombookSettingsParams(
                startEpochDate = startEpochDate,
                endEpochDate = endEpochDate,
                kidId = kidId,
                classroomId = classroomId,
                forceRefresh = forceRefresh,
            ),
        ).then(
            onSuccess = { handlePresenceCombookSettings(it) },
            onFailure = { errors ->
                AppLogger.log("Failed to get PresenceCombookSettings")
                AppLogger.logException(errors.first())
                emitError(errors)
            },
        )
    // This branch runs after either the success or the failure handler, so on a later load Success
    // is set even after emitError.
    when (isFirstLoad) {
        true -> {
            // The presence load is launched in viewModelScope rather than awaited, so this
            // function returns before that load finishes.
            viewModelScope.launch {
                // The presence data is loaded for endEpochDate, not startEpochDate.
                loadPresenceCombookCoroutine(
                    schoolId = schoolId,
                    classRoomId = classroomId,
                    epochDate = endEpochDate,
                )
            }
        }

        false -> {
            _uiState.value = PresenceCombookUiState.Success
        }
    }
}
