/*
 * Checks the kid's registration inputs, then emits a loading state, creates the kid through the
 * repository and routes the result to the view model's error or success handler.
 */
package com.sytaria.hiyoko.family.ui.registration.school.classroomselection

import androidx.lifecycle.viewModelScope
import com.sytaria.hiyoko.family.ui.common.uistate.CommonUiState
import com.sytaria.hiyoko.shared.domain.error.AppError
import com.sytaria.hiyoko.shared.domain.error.ErrorType
import com.sytaria.hiyoko.shared.domain.kid.KidCreateParams
import kotlinx.coroutines.launch

internal suspend fun submitKidInfo(
    familyId: Long,
    registrationCode: String,
    firstName: String,
    birthday: String,
    classroomId: Long,
    model: NurseryKidClassSelectionViewModel,
) {
    // -1 marks an unset id; any blank text field or unset id ends the call with a single IO error.
    if (familyId == -1L || registrationCode.isBlank() || firstName.isBlank() || birthday.isBlank() || classroomId == -1L) {
        val errorType = ErrorType.IO
        val preconditionError = AppError(errorType)
        val errorList = listOf(preconditionError)
        // The error is sent from a new coroutine in the view model scope, so this function returns
        // without waiting for the send.
        model.viewModelScope.launch(model.dispatcher) {
            val errorState = CommonUiState.Error(errorList)
            model.eventChannel.send(errorState)
        }
        return
    }
    val loadingState = CommonUiState.Loading
    // Sent before the repository call starts, so collectors see loading first.
    model.eventChannel.send(loadingState)

    val params = KidCreateParams(
        familyId,
        registrationCode,
        firstName,
        birthday,
        classroomId,
    )

    val outcome = model.kidRepository.executeWithDispatcher(params)
    // fold passes a failure to handleError, otherwise the created value to kidInfoCheckSuccess.
    outcome.fold(onFailure = model::handleError, onSuccess = model::kidInfoCheckSuccess)
}
