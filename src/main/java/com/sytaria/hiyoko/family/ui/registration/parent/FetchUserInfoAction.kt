/*
 * Loads the current user's details and, on success, passes the user to UserInfoValidator. A
 * failure goes to the view model's handleError. The validator's invoke is a suspending call, so it
 * runs inside the suspending success branch of foldSuspend.
 */
package com.sytaria.hiyoko.family.ui.registration.parent

import com.sytaria.hiyoko.shared.domain.user.User

class FetchUserInfoAction(private val viewModel: CheckMissingInfoViewModel) {
    suspend operator fun invoke() {
        viewModel.currentUserDetailsUseCase.executeWithDispatcher(Unit)
            .foldSuspend(onFailure = { viewModel.handleError(it) }, onSuccess = {
                UserInfoValidator(viewModel).invoke(it as User)
            })
    }
}
