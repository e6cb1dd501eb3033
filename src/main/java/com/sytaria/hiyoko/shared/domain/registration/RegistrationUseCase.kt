/*
 * Runs one of two repository calls, chosen once by the constructor's type rather than by the
 * params given. With 0 it deletes the FCM token taken from FcmTokenParams; with any other value it
 * registers with the code from CodeParams. Both calls go through ResultHelper.safeCall with a new
 * RetryCondition.
 */
package com.sytaria.hiyoko.shared.domain.registration

import com.sytaria.hiyoko.shared.data.registration.RegistrationDependencies
import com.sytaria.hiyoko.shared.data.registration.RetryCondition
import com.sytaria.hiyoko.shared.domain.BaseUseCase
import com.sytaria.hiyoko.shared.result.ResultHelper
import kotlinx.coroutines.CoroutineDispatcher

class RegistrationUseCase(
    private val registrationRepository: RegistrationDependencies,
    scheduler: CoroutineDispatcher,
    /** 0: FCM token request, any other value: code request. */
    private val type: Int
) : BaseUseCase<Any, Any>(scheduler) {
    override suspend fun execute(params: Any): Any {
        return when (type) {
            0 -> {
                // Params must be FcmTokenParams here, or the cast throws ClassCastException before
                // any request is made.
                val fcmToken = (params as FcmTokenParams).fcmToken
                // Type 0 deletes the token rather than registering it, and retries under
                // RetryCondition().
                ResultHelper.safeCall(RetryCondition()) { registrationRepository.deleteFcmToken(fcmToken) }
            }
            else -> {
                // Any nonzero type, such as 1 or -1, lands here, so params must be CodeParams or
                // the cast throws ClassCastException.
                val code = (params as CodeParams).code
                ResultHelper.safeCall(RetryCondition()) { registrationRepository.registerByCode(code) }
            }
        }
    }
}
