package com.sytaria.hiyoko.family.ui.registration.kid.classsroomselection

import androidx.lifecycle.viewModelScope
import com.sytaria.hiyoko.shared.domain.error.AppError
import com.sytaria.hiyoko.shared.domain.error.ErrorType
import com.sytaria.hiyoko.shared.domain.kid.KidCreateParams
import kotlinx.coroutines.launch

@Suppress("LocalVariableName")
private suspend inline fun submitKidInfoCoroutine(
    kidId: Long, firstName: String, lastName: String,
    viewModel: KidClassSelectionViewModel,
    classroomId: Long,
    schoolId: String?
) {
    // -1 marks an absent kid id; it or a blank name fails early with an IO error and no repository
    // call.
    if (kidId == -1L || firstName.isBlank() || lastName.isBlank()) {
        val _error = listOf(AppError(type = ErrorType.IO))
        // Sending happens in a new coroutine, so this function returns without waiting for the
        // error to be delivered.
        viewModel.viewModelScope.launch(viewModel.dispatcher) {
            viewModel.isLoading.value = false
            viewModel.messageChannel.send(_error)
        }
        return
    }
    // Loading stays on until handleError or kidInfoCheckSuccess runs.
    viewModel.isLoading.value = true
    val params = KidCreateParams(
        classroomId = classroomId,
        kidId = kidId,
        firstName = firstName,
        lastName = lastName,
        schoolId = schoolId
    )
    viewModel.kidRepository
        .createOrUpdate(params)
        .collect(
            viewModel::handleError,
            viewModel::kidInfoCheckSuccess

        )
}
