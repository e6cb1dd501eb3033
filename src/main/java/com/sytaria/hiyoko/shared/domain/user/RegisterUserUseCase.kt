/*
 * Registers the current user: it checks that the three text fields are not empty, then runs
 * InitializeCurrentUserLambda with them and the relationship list inside ResultHelper.safeCall
 * using SECOND_AUTH_RETRY_CHECK.
 */
package com.sytaria.hiyoko.shared.domain.user

import com.sytaria.hiyoko.shared.data.user.ErrorListCheck
import com.sytaria.hiyoko.shared.data.user.InitializeCurrentUserLambda
import com.sytaria.hiyoko.shared.data.user.UserRepository
import com.sytaria.hiyoko.shared.domain.BaseUseCase
import com.sytaria.hiyoko.shared.result.ResultHelper
import kotlinx.coroutines.CoroutineDispatcher

/**
 * ユーザー情報の登録実行を行う
 */
class RegisterUserUseCase(
    userRepository: UserRepository,
    scheduler: CoroutineDispatcher
) : BaseUseCase<Params, Unit>(
    scheduler,
    2
) {
    private val userRepository = userRepository

    /**
     * The require checks run while the lambda argument is being evaluated, which is before
     * safeCall is entered. An empty field therefore throws IllegalArgumentException outside
     * safeCall.
     */
    override suspend fun execute(parameters: Params) = ResultHelper.safeCall(
        errorListCheck = ErrorListCheck.SECOND_AUTH_RETRY_CHECK,
        lambda = InitializeCurrentUserLambda(
            userRepository = userRepository,
            lastName = parameters.lastName.let {
                // Only emptiness is checked: "" fails here, while " " passes.
                require(it.isNotEmpty())
                it
            },
            firstName = parameters.firstName.let {
                require(it.isNotEmpty())
                it
            },
            phoneNumber = parameters.phoneNumber1.let {
                require(it.isNotEmpty())
                it
            },
            userRelationshipWithKidList = parameters.userRelationshipWithKidList
        )::functionLambda
    )
}
