/*
 * Signs a user in by passing the email and password from LoginParameters to AuthRepository.login
 * and returning that call's Result.
 */
package com.sytaria.hiyoko.shared.domain.auth

import com.sytaria.hiyoko.shared.data.auth.AuthRepository
import com.sytaria.hiyoko.shared.domain.BaseUseCase
import com.sytaria.hiyoko.shared.result.Result
import kotlinx.coroutines.CoroutineDispatcher

class LoginUseCase(scheduler: CoroutineDispatcher, private val repository: AuthRepository) : BaseUseCase<LoginParameters, Unit>(scheduler, 2) {

    /**
     * No validation happens here, so empty or blank values reach the repository as given.
     */
    override suspend fun execute(parameters: LoginParameters): Result<Unit> {
        val email = parameters.email
        // The repository's Result is returned as is, including its failure list.
        return repository.login(email, parameters.password)
    }
}
