/*
 * Runs the same repository clear as ClearCurrentUserUseCase, using ClearUserDataLambda in
 * ResultHelper.safeCall with FIRST_AUTH_RETRY_CHECK, but the BaseUseCase output type is declared
 * as User.
 */
package com.sytaria.hiyoko.shared.domain.user

import com.sytaria.hiyoko.shared.data.user.ClearUserDataLambda
import com.sytaria.hiyoko.shared.data.user.ErrorListCheck
import com.sytaria.hiyoko.shared.data.user.UserRepository
import com.sytaria.hiyoko.shared.domain.BaseUseCase
import com.sytaria.hiyoko.shared.result.ResultHelper
import kotlinx.coroutines.CoroutineDispatcher

/**
 * ユーザー情報のクリア実行を行う
 */
class ClearUserDataUseCase(
    private val repository: UserRepository,
    scheduler: CoroutineDispatcher
) : BaseUseCase<Unit, User>(
    scheduler,
    2
) {

    /**
     * The repository is captured when the lambda is built, before safeCall runs.
     */
    override suspend fun execute(parameters: Unit) = ResultHelper.safeCall(
        errorListCheck = ErrorListCheck.FIRST_AUTH_RETRY_CHECK,
        lambda = ClearUserDataLambda(repository)::functionLambda
    )
}
