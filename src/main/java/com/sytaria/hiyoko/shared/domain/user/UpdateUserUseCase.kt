/*
 * Sends the given User through the repository's updateUser inside ResultHelper.safeCall.
 */
package com.sytaria.hiyoko.shared.domain.user

import com.sytaria.hiyoko.shared.data.user.ErrorListCheck
import com.sytaria.hiyoko.shared.data.user.UserRepository
import com.sytaria.hiyoko.shared.domain.BaseUseCase
import com.sytaria.hiyoko.shared.result.ResultHelper
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Wraps the edited user for the use case.
 */
data class UpdateUserParams(val user: User)

/**
 * Sends the signed-in user's edited details and stores what the server answers.
 */
class UpdateUserUseCase(
    private val userRepository: UserRepository,
    scheduler: CoroutineDispatcher,
) : BaseUseCase<UpdateUserParams, User>(scheduler, 2) {
    /**
     * Runs under FIRST_AUTH_RETRY_CHECK. Unlike ClearUserCacheUseCase, the constructor takes the
     * repository first and the dispatcher second.
     */
    override suspend fun execute(params: UpdateUserParams) =
        ResultHelper.safeCall(ErrorListCheck.FIRST_AUTH_RETRY_CHECK) { userRepository.updateUser(params.user) }
}
