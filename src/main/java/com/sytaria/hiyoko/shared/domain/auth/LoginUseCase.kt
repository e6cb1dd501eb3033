package com.sytaria.hiyoko.shared.domain.auth

import com.sytaria.hiyoko.shared.data.auth.AuthRepository
import com.sytaria.hiyoko.shared.domain.BaseUseCase
import com.sytaria.hiyoko.shared.result.Response
import kotlinx.coroutines.scheduling.DefaultIoScheduler

/**
 * Delegates straight to the repository; any validation of the credentials happens there.
 */
class LoginUseCase(scheduler: DefaultIoScheduler, private val repository: AuthRepository) : BaseUseCase<Unit, LoginParameters>(scheduler, 2) {

    override suspend fun execute(parameters: LoginParameters): Response<Unit> {
        val email = parameters.email
        // The repository's Response is returned as is, including its failure list.
        return repository.login(email, parameters.password)
    }
}
