/*
 * Completes a name update with the user that was fetched. It copies that user with the trimmed
 * names from the view model, sends the copy through the update use case, and writes Error or
 * Success to updateResultState.
 */
package com.sytaria.hiyoko.family.ui.menu.account.update.name

import com.sytaria.hiyoko.shared.domain.user.UpdateUserParams
import com.sytaria.hiyoko.shared.domain.user.User
import com.sytaria.hiyoko.shared.result.Failure
import com.sytaria.hiyoko.shared.result.Success

/**
 * Sends [currentUser] with the trimmed entered names as an update and publishes the result.
 */
suspend fun submitUpdateName(viewModel: UpdateUserNameViewModel, currentUser: User) {
    val userUpdateUseCase = viewModel.userUpdateUseCase
    // Trimming sends "  Ann " as "Ann"; an all-blank entry becomes an empty name.
    val lastName = viewModel.lastNameState.value.trim()
    val firstName = viewModel.firstNameState.value.trim()
    // copy keeps every other field of the fetched user as it was.
    val user = currentUser.copy(firstName = firstName, lastName = lastName)
    val request = UpdateUserRequest(user)

    when (val result = userUpdateUseCase.executeWithDispatcher(request)) {
        is Failure -> viewModel.updateResultState.value = UpdateNameUiState.UpdateResult.Error(result.errors)
        is Success -> {
            viewModel.updateResultState.value = UpdateNameUiState.UpdateResult.Success
        }
    }
}
