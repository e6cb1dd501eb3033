/*
 * Validates kid-registration inputs, then builds creation params and sends them through the kid
 * repository, folding the result into handleError or kidInfoCheckSuccess.
 */
package com.sytaria.hiyoko.family.ui.registration.kid.classsroomselection

import androidx.lifecycle.viewModelScope
import com.sytaria.hiyoko.shared.domain.error.AppError
import com.sytaria.hiyoko.shared.domain.error.ErrorType
import com.sytaria.hiyoko.shared.domain.kid.KidCreateParams
import kotlinx.coroutines.launch

@Suppress("LocalVariableName")
internal suspend fun submitKidInfoCoroutine(
    familyId: Long, firstName: String, birthday: String,
    viewModel: KidClassSelectionViewModel,
    classroomId: Long,
    registrationCode: String?
) {
    // -1 marks an absent family id; it or a blank name fails early with an IO error and no
    // repository call.
    if (familyId == -1L || firstName.isBlank() || birthday.isBlank()) {
        // A blank birthday fails the same way; the error goes out as a one-element list.
        val _error = listOf(AppError(errorType = ErrorType.IO))
        // The send runs in a new coroutine on the view model's scope, so the early return does not
        // wait for it.
        viewModel.viewModelScope.launch(viewModel.dispatcher) {
            viewModel.isLoading.value = false
            viewModel.messageChannel.send(_error)
        }
        return
    }
    viewModel.isLoading.value = true
    // A null registration code becomes an empty string, and classroomId is passed as the group id.
    val params = KidCreateParams(
        groupId = classroomId,
        familyId = familyId,
        firstName = firstName,
        birthDay = birthday,
        registrationCode = registrationCode.orEmpty()
    )
    viewModel.kidRepository
        .executeWithDispatcher(params)
        .fold(
            viewModel::handleError,
            viewModel::kidInfoCheckSuccess

        )
}
