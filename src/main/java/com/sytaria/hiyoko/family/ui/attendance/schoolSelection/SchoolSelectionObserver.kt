/*
 * Reads the selected family id once. On failure it shows the errors. On success it launches a
 * punch request in viewModelScope unless the id is -1, and hands the result to
 * handleAttendanceEnabledKids or showError.
 */
package com.sytaria.hiyoko.family.ui.attendance.schoolSelection

import androidx.lifecycle.viewModelScope
import com.sytaria.hiyoko.shared.domain.attendance.PunchRequest
import com.sytaria.hiyoko.shared.result.Failure
import com.sytaria.hiyoko.shared.result.Success
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

internal suspend fun SchoolSelectionViewModel.observeSchoolSelection() {
    // first() suspends until one value arrives and then stops collecting, so later changes to the
    // selected family are not observed here.
    when (val result = getSelectedFamilyIdUseCase.observe(Unit).first()) {
        is Failure -> {
            showError(result.errors)
        }

        is Success -> {
            val selectedFamilyId = result.value
            viewModelScope.launch {
                if (selectedFamilyId == -1L) {
                    // 世帯を選択していない場合
                    return@launch
                }
                // A success goes to handleAttendanceEnabledKids and any failure to showError.
                punchUseCase.executeWithDispatcher(
                    PunchRequest(
                        familyId = selectedFamilyId ?: -1L,
                    ),
                ).fold(
                    onSuccess = ::handleAttendanceEnabledKids,
                    onFailure = ::showError,
                )
            }
        }
    }
}
