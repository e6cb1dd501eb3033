package com.sytaria.hiyoko.shared.domain.user

import com.sytaria.hiyoko.shared.data.user.ClearUserDataLambda
import com.sytaria.hiyoko.shared.data.user.ErrorListCheck
import com.sytaria.hiyoko.shared.data.user.UserRepository
import com.sytaria.hiyoko.shared.domain.BaseUseCase
import com.sytaria.hiyoko.shared.result.safeCall
import kotlinx.coroutines.scheduling.DefaultIoScheduler

/**
 * ユーザー情報のクリア実行を行う
 */
class ClearUserDataUseCase(
    private val repository: UserRepository,
    scheduler: DefaultIoScheduler
) : BaseUseCase<Unit, Unit>(
    scheduler,
    CoCalled.Once
) {

    /**
     * Runs ClearUserDataLambda once through safeCall, which checks its error list with
     * ZERO_ERRORS_AND_RETRY_CHECK; failures come back as a result rather than thrown.
     */
    override suspend fun execute(parameters: Unit) = safeCall(
        errorListCheck = ErrorListCheck.ZERO_ERRORS_AND_RETRY_CHECK,
        lambda = ClearUserDataLambda(repository)::functionLambda
    )
}
