/*
 * Takes Unit and yields a User by running a ClearUserDataLambda over the repository, wrapped by
 * ResultHelper.safeCall.
 */
package com.sytaria.hiyoko.shared.domain.user

import com.sytaria.hiyoko.shared.data.user.ClearUserDataLambda
import com.sytaria.hiyoko.shared.data.user.ErrorListCheck
import com.sytaria.hiyoko.shared.data.user.UserRepository
import com.sytaria.hiyoko.shared.domain.BaseUseCase
import com.sytaria.hiyoko.shared.result.ResultHelper
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The signed-in user's details fetched again, replacing the stored copy.
 */
class ClearUserCacheUseCase(
    scheduler: CoroutineDispatcher,
    private val repository: UserRepository,
) : BaseUseCase<Unit, User>(scheduler, 2) {
    /**
     * A new ClearUserDataLambda is built on every execute, and its functionLambda runs under the
     * FIRST_AUTH_RETRY_CHECK error check.
     */
    override suspend fun execute(params: Unit) =
        ResultHelper.safeCall(ErrorListCheck.FIRST_AUTH_RETRY_CHECK, ClearUserDataLambda(repository)::functionLambda)
}
