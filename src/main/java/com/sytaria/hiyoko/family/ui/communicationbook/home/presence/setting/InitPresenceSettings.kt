/*
 * Loads a kid's presence-book settings in stages and reports each outcome to the view model.
 * invoke fetches the kid with classrooms, picks the classroom for the current fiscal year and
 * classroomId, fetches its settings for SettingsUpdateHandler, and only then launches the
 * initial-setting request whose result goes to DispatchingLambda. Failures from all three requests
 * go to handleError.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence.setting

import com.sytaria.hiyoko.shared.domain.combook.home.presence.PresenceCombookRequest
import com.sytaria.hiyoko.shared.domain.combook.home.presence.PresenceCombookSettingsParams
import com.sytaria.hiyoko.shared.domain.kid.KidPresenceRequest
import com.sytaria.hiyoko.family.ui.communicationbook.home.presence.executeWithDispatcher
import com.sytaria.hiyoko.shared.util.fiscalYearOf
import java.time.OffsetDateTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class InitPresenceSettings(
    private val viewModel: PresenceCombookInitialSettingsViewModel,
    private val schoolId: Long,
    private val kidId: Long,
    private val classroomId: Long,
) {

    suspend fun invoke(scope: CoroutineScope) {
        // Set before any request; the handlers or handleError replace it later.
        viewModel.uiState.value = CombookInitialSettingUiState.Loading
        val now = OffsetDateTime.now()
        val month = now.month
        // Classroom years are compared with this fiscal year, not now.year, so the match depends
        // on how fiscalYearOf maps the month.
        val currentYear = fiscalYearOf(month, now.year)
        // If no classroom matches, the settings request is skipped entirely and nothing is
        // reported for it.
        viewModel.kidWithClassroomsUseCase.executeWithDispatcher(
            KidPresenceRequest(
                schoolId = schoolId,
                kidId = kidId,
                refresh = true,
            )
        ).foldSuspend(
            viewModel::handleError
        ) { (_, classrooms) ->
            classrooms.find { it.year == currentYear && it.classSchoolId == classroomId }
                ?.let { classroomStatus ->
                    viewModel.presenceCombookSettingUseCase.executeWithDispatcher(
                        PresenceCombookSettingsParams(
                            -1L,
                            classSchoolId = classroomId,
                            classId = classroomStatus.classroomId,
                            kidId = kidId,
                            refresh = true,
                        )
                    ).fold(
                        viewModel::handleError,
                        SettingsUpdateHandler(viewModel)
                    )
                }
        }
        // 子どもデータより後に実行する
        scope.launch {
            // Launched, not awaited, so invoke can return before this finishes.
            viewModel.presenceCombookInitialSettingUseCase.executeWithDispatcher(
                PresenceCombookRequest(
                    kindergartenId = schoolId,
                    kidId = kidId,
                    classroomId = classroomId,
                )
            ).fold(
                viewModel::handleError,
                DispatchingLambda(1, viewModel)
            )
        }
    }
}
