/*
 * Sends one CommonUiState.Success event on the view model's eventChannel carrying the selected
 * classroom id, or null when hasSelection is false or no classroom is selected.
 */
package com.sytaria.hiyoko.family.ui.registration.school.classroomselection

import com.sytaria.hiyoko.family.ui.common.uistate.CommonUiState
import com.sytaria.hiyoko.shared.domain.classroom.Classroom

internal suspend fun EmitSelectedClassId(viewModel: NurseryKidClassSelectionViewModel, hasSelection: Boolean) {
    // For example, hasSelection true with classroom 7 selected sends Success(7), while
    // hasSelection false sends Success(null) even when a classroom is selected.
    val selectedClassId: Long?
    if (hasSelection) {
        val classroom = viewModel.selectedClassState.value
        if (classroom != null) {
            selectedClassId = classroom.classroomId
        } else {
            selectedClassId = null
        }
    } else {
        selectedClassId = null
    }
    viewModel.eventChannel.send(CommonUiState.Success(selectedClassId))
}
