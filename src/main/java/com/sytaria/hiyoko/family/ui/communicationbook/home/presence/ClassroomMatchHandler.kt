/*
 * Finds the kid's classroom for the given year and selected school, then either starts loading the
 * presence combook settings for it in viewModelScope or puts the screen into an IO error state.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence

import androidx.lifecycle.viewModelScope
import com.sytaria.hiyoko.shared.domain.common.SelectedIds
import com.sytaria.hiyoko.shared.domain.error.AppError
import com.sytaria.hiyoko.shared.domain.error.ErrorType
import com.sytaria.hiyoko.shared.domain.kid.KidWithClassrooms
import kotlinx.coroutines.launch

// 園児のクラスから年度と学校IDが一致するものを探し、見つかれば出欠情報を保存する。見つからなければIOエラーを表示する
internal fun PresenceCombookViewModel.matchClassroom(
    year: Int,
    ids: SelectedIds,
    showLoading: Boolean,
    data: KidWithClassrooms
) {
    // firstOrNull keeps list order, so the first of several matches wins; an empty list or no
    // match goes to the error branch.
    val matchedClassroom = data.classrooms.firstOrNull {
        it.year == year && it.classSchoolId == ids.schoolId
    }

    if (matchedClassroom != null) {
        // The setting id is read before launching, so the load uses the value at call time.
        val settingsId = presenceCombookAndSettings.value.presenceCombook.presenceCombookSettingId
        viewModelScope.launch {
            loadPresenceCombookSettings(
                settingsId,
                ids.schoolId,
                matchedClassroom.classroomId,
                ids.kidId,
                showLoading,
                ids.kidId
            )
        }
    } else {
        uiState.value = PresenceCombookUiState.Error(
            listOf(
                AppError(
                    ErrorType.IO
                )
            )
        )
    }
}
