/*
 * Clears the stored user data through the repository by running ClearUserDataLambda inside
 * ResultHelper.safeCall with FIRST_AUTH_RETRY_CHECK, on the dispatcher handed to BaseUseCase.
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
class ClearCurrentUserUseCase(
    private val repository: UserRepository,
    scheduler: CoroutineDispatcher
) : BaseUseCase<Unit, Unit>(
    scheduler,
    2
) {

    /**
     * Builds a new ClearUserDataLambda from the held repository on every call and hands its bound
     * functionLambda to safeCall.
     */
    override suspend fun execute(parameters: Unit) = ResultHelper.safeCall(
        errorListCheck = ErrorListCheck.FIRST_AUTH_RETRY_CHECK,
        lambda = ClearUserDataLambda(repository)::functionLambda
    )
}
