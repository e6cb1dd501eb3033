package com.sytaria.hiyoko.shared.data.user

import com.sytaria.hiyoko.shared.domain.error.NetworkErrors
import com.sytaria.hiyoko.shared.domain.user.User
import com.sytaria.hiyoko.shared.result.Failure
import com.sytaria.hiyoko.shared.result.Result
import com.sytaria.hiyoko.shared.result.ResultHelper

/**
 * Fetches the signed-in user and stores it; an auth failure refreshes the token for the retry.
 */
class ClearUserDataLambda(private val repository: UserRepository) {
    suspend fun functionLambda(): Result<User> =
        ResultHelper.runApiCall({ it: UserResponse -> it.user }) { repository.userService.getCurrentUser() }.also { result ->
            if (result is Failure && NetworkErrors.containsAuthFailure(result.errors)) repository.authRepository.refreshToken()
            result.fold({}) { repository.userDao.saveUser(it) }
        }
}
