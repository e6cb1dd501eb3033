/*
 * Holds the registration service and auth repository that the registration coroutines share, and
 * exposes their entry points. register and registerByCode build a coroutine with this object as
 * its dependencies and invoke it at once. deleteFcmToken inlines the same response-to-Result
 * mapping: Success on a successful response, parsed errors with a refresh on auth failure, and a
 * classified connection error on exception.
 */
package com.sytaria.hiyoko.shared.data.registration

import com.sytaria.hiyoko.shared.data.auth.AuthRepository
import com.sytaria.hiyoko.shared.domain.error.AppError
import com.sytaria.hiyoko.shared.domain.error.NetworkErrors
import com.sytaria.hiyoko.shared.result.Failure
import com.sytaria.hiyoko.shared.result.Result
import com.sytaria.hiyoko.shared.result.Success
import kotlin.coroutines.cancellation.CancellationException

/** Registration 系リポジトリCoroutine群が共有する依存。 */
class RegistrationDependencies(
    val registrationService: RegistrationService,
    val authRepository: AuthRepository,
) {
    /**
     * The token is forwarded as the coroutine's first constructor argument, ahead of the version
     * strings.
     */
    suspend fun register(fcmToken: String, osVersion: String, appVersion: String) =
        RegisterFcmTokenCoroutine(this, fcmToken, osVersion, appVersion)()

    /**
     * Variant 1 selects verification, so success yields Success(Pair(school, classroomList)).
     */
    suspend fun registerByCode(code: String) = RegistrationCodeCoroutine(1, this, code)()

    suspend fun deleteFcmToken(fcmToken: String): Result<Unit> = try {
        val response = registrationService.deleteFcmToken(fcmToken)
        if (response.isSuccessful) {
            Success(Unit)
        } else {
            val errors = NetworkErrors.parseErrorResponse(response)
            if (NetworkErrors.containsAuthFailure(errors)) authRepository.refreshToken()
            Failure(errors)
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Failure(listOf(AppError(NetworkErrors.classifyConnectionError(e))))
    }
}
