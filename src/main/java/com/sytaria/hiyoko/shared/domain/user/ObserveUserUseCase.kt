/*
 * Exposes the current user, which may be null, as a flow of Result built by ObserveUserLambda.
 */
package com.sytaria.hiyoko.shared.domain.user

import com.sytaria.hiyoko.shared.data.user.ObserveUserLambda
import com.sytaria.hiyoko.shared.data.user.UserRepository
import com.sytaria.hiyoko.shared.domain.BaseUseCase
import com.sytaria.hiyoko.shared.result.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.CoroutineDispatcher

/**
 * ユーザー情報の監視を行う
 */
class ObserveUserUseCase(
    private val userRepository: UserRepository,
    scheduler: CoroutineDispatcher
) : BaseUseCase<ForceRefreshParams, User?>(
    scheduler,
    1
) {

    /**
     * Each call builds a new ObserveUserLambda and passes forceRefresh straight through from the
     * parameters.
     */
    override fun createFlow(parameters: ForceRefreshParams): Flow<Result<User?>> {
        return ObserveUserLambda(parameters.forceRefresh, userRepository).flowFunctionLambda()
    }
}
