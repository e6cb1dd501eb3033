/*
 * Sends one FCM token registration and turns the outcome into a Result. A successful response
 * gives Success(Unit). An error response gives its parsed errors, and the token is refreshed first
 * when they include an auth failure. A thrown exception gives a single classified connection
 * error, and cancellation is rethrown untouched.
 */
package com.sytaria.hiyoko.shared.data.registration

import com.sytaria.hiyoko.shared.domain.error.AppError
import com.sytaria.hiyoko.shared.domain.error.NetworkErrors
import com.sytaria.hiyoko.shared.result.Failure
import com.sytaria.hiyoko.shared.result.Result
import com.sytaria.hiyoko.shared.result.Success
import kotlin.coroutines.cancellation.CancellationException

/** FCM トークン登録の呼び出し本体。 */
internal class RegisterFcmTokenCoroutine(
    private val dependencies: RegistrationDependencies,
    private val userId: String,
    private val osVersion: String,
    private val appVersion: String,
) {
    /**
     * The request is sent once; refreshing the token on auth failure does not resend it, and the
     * Failure still carries the parsed errors.
     */
    suspend operator fun invoke(): Result<Unit> =
        try {
            val response =
                dependencies.registrationService.registerFcmToken(
                    userId,
                    FcmTokenRegistrationRequest(
                        device = FcmTokenRegister(androidOsVersion = osVersion, appVersion = appVersion),
                    ),
                )
            if (response.isSuccessful) {
                Success(Unit)
            } else {
                val errors = NetworkErrors.parseErrorResponse(response)
                if (NetworkErrors.containsAuthFailure(errors)) {
                    dependencies.authRepository.refreshToken()
                }
                Failure(errors)
            }
        } catch (e: CancellationException) {
            // Must come before the Exception catch, because CancellationException is an Exception
            // and would otherwise become a Failure, which breaks coroutine cancellation.
            throw e
        } catch (e: Exception) {
            Failure(
                listOf(
                    AppError(
                        errorType = NetworkErrors.classifyConnectionError(e),
                    ),
                ),
            )
        }
}
