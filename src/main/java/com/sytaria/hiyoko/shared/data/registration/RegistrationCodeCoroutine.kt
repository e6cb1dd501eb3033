/*
 * Runs either the code request call or the code verification call, chosen by variant, and folds
 * the response into a Result<Any>. Requesting gives Success(Unit), while verifying gives
 * Success(Pair(school, classroomList)), so callers must cast the value according to the variant.
 * Error responses go through failureOf, exceptions become one classified connection error, and
 * cancellation is rethrown.
 */
package com.sytaria.hiyoko.shared.data.registration

import com.sytaria.hiyoko.shared.domain.error.AppError
import com.sytaria.hiyoko.shared.domain.error.ErrorType
import com.sytaria.hiyoko.shared.domain.error.NetworkErrors
import com.sytaria.hiyoko.shared.domain.registration.KidRegistrationCodeCheck
import com.sytaria.hiyoko.shared.domain.registration.RegistrationCodeVerifyRequest
import com.sytaria.hiyoko.shared.result.Failure
import com.sytaria.hiyoko.shared.result.Result
import com.sytaria.hiyoko.shared.result.Success
import retrofit2.Response
import kotlin.coroutines.cancellation.CancellationException

/**
 * [RegistrationService.requestRegistrationCode] と [RegistrationService.verifyRegistrationCode] の呼び出し本体。
 *
 * @property variant `0` が code 送信、それ以外が code 検証。
 */
internal class RegistrationCodeCoroutine(
    private val variant: Int,
    private val dependencies: RegistrationDependencies,
    private val kidCode: String,
) {
    suspend operator fun invoke(): Result<Any> {
        return try {
            // Only 0 takes the request path; 1 and any other value verify, and registerByCode
            // passes 1.
            if (variant == 0) {
                val response = dependencies.registrationService.requestRegistrationCode(kidCode)
                if (response.isSuccessful) {
                    Success(Unit)
                } else {
                    failureOf(response)
                }
            } else {
                val response =
                    dependencies.registrationService.verifyRegistrationCode(
                        RegistrationCodeVerifyRequest(
                            codeCheck = KidRegistrationCodeCheck(code = kidCode),
                        ),
                    )
                if (response.isSuccessful) {
                    // A successful response with no body is reported as an IO error instead of a
                    // Success.
                    response.body()?.let {
                        Success(Pair(it.school, it.classroomList))
                    } ?: Failure(listOf(AppError(errorType = ErrorType.IO)))
                } else {
                    failureOf(response)
                }
            }
        } catch (e: CancellationException) {
            // Rethrown ahead of the generic catch so cancellation is not swallowed as a Failure.
            throw e
        } catch (e: Exception) {
            Failure(listOf(AppError(errorType = NetworkErrors.classifyConnectionError(e))))
        }
    }

    /**
     * Generic over the body type so both calls share it; refreshToken is awaited on auth failure,
     * so the Failure is returned only after the refresh finishes.
     */
    private suspend fun <T> failureOf(response: Response<T>): Result<Any> {
        val errors = NetworkErrors.parseErrorResponse(response)
        if (NetworkErrors.containsAuthFailure(errors)) {
            dependencies.authRepository.refreshToken()
        }
        return Failure(errors)
    }
}
