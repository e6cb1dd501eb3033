/*
 * Refreshes the auth token through AuthRepository.refreshToken. It takes no input and returns the
 * repository's Result unchanged, so success and failure both come straight from the repository.
 */
package com.sytaria.hiyoko.shared.domain.auth

import com.sytaria.hiyoko.shared.data.auth.AuthRepository
import com.sytaria.hiyoko.shared.domain.BaseUseCase
import com.sytaria.hiyoko.shared.result.Result
import kotlinx.coroutines.CoroutineDispatcher

class RefreshTokenUseCase(scheduler: CoroutineDispatcher, private val repository: AuthRepository) : BaseUseCase<Unit, Unit>(scheduler, 2) {

    override suspend fun execute(parameters: Unit): Result<Unit> {
        return repository.refreshToken()
    }
}
