/*
 * Fetches the current user's details; a failure goes to the view model's error handler, and a
 * returned user is persisted on the view model's IO dispatcher.
 */
package com.sytaria.hiyoko.family.ui.login

import androidx.lifecycle.viewModelScope
import com.sytaria.hiyoko.shared.domain.user.User
import com.sytaria.hiyoko.shared.result.Failure
import com.sytaria.hiyoko.shared.result.Success
import kotlinx.coroutines.launch

internal suspend fun LoginRequestCoroutine(viewModel: LoginViewModel) {
    when (val result = viewModel.currentUserDetailsUseCase.executeWithDispatcher(Unit)) {
        is Failure -> viewModel.handleError(result.errors)
        is Success -> {
            val user = result.data as User
            // Not awaited: this function returns before persisting finishes, and persisting runs
            // within the view model's scope.
            viewModel.viewModelScope.launch(viewModel.ioDispatcher) {
                persistUser(viewModel, user)
            }
        }
    }
}
