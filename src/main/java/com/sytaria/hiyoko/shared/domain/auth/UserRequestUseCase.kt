package com.sytaria.hiyoko.shared.domain.auth

import com.sytaria.hiyoko.shared.data.user.ErrorListCheck
import com.sytaria.hiyoko.shared.data.user.UserRepository
import com.sytaria.hiyoko.shared.domain.BaseUseCase
import com.sytaria.hiyoko.shared.domain.family.UpdateFamilyUserParams
import com.sytaria.hiyoko.shared.result.Result
import com.sytaria.hiyoko.shared.result.ResultHelper
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Mode 0 updates the e-mail address; any other mode updates a family user.
 */
class UserRequestUseCase(scheduler: CoroutineDispatcher, private val repository: UserRepository, private val useCaseId: Int) : BaseUseCase<Any, Any>(scheduler, 2) {

    /**
     * The parameter's type must match the mode, or the cast throws ClassCastException.
     */
    override suspend fun execute(parameters: Any): Result<Any> {
        when (useCaseId) {
            0 -> {
                val email = (parameters as UpdateEmailParam).email
                // Mode 0 expects an UpdateEmailParam and returns the repository's Result
                // unchanged.
                return repository.updateEmail(email)
            }
            else -> {
                // Every mode other than 0 expects UpdateFamilyUserParams.
                val params = parameters as UpdateFamilyUserParams
                // The family-user update runs through safeCall with the family id and relation, so
                // failures come back as a Result.
                return ResultHelper.safeCall(
                    ErrorListCheck.FIRST_AUTH_RETRY_CHECK
                ) { repository.updateFamilyUser(params.familyId, params.relation) }
            }
        }
    }
}
