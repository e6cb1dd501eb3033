/*
 * Registers the device by handing the token, OS version and app version from RegisterParams to the
 * repository's register call. That call is wrapped in ResultHelper.safeCall with a new
 * RetryCondition built on every execute call. Whatever safeCall yields is returned as Any, and the
 * scheduler is passed straight to BaseUseCase.
 */
package com.sytaria.hiyoko.shared.domain.registration

import com.sytaria.hiyoko.shared.data.registration.RegistrationDependencies
import com.sytaria.hiyoko.shared.data.registration.RetryCondition
import com.sytaria.hiyoko.shared.domain.BaseUseCase
import com.sytaria.hiyoko.shared.result.ResultHelper
import kotlinx.coroutines.CoroutineDispatcher

class RegisterUseCase(
    private val registrationRepository: RegistrationDependencies,
    scheduler: CoroutineDispatcher
) : BaseUseCase<RegisterParams, Any>(scheduler) {
    /**
     * Each attempt re-sends the same token and versions; retries follow
     * RetryCondition().
     */
    override suspend fun execute(params: RegisterParams): Any {
        val fcmToken = params.fcmToken
        return ResultHelper.safeCall(RetryCondition()) {
            registrationRepository.register(fcmToken, params.osVersion, params.appVersion)
        }
    }
}
