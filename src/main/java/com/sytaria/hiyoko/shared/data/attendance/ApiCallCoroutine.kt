/*
 * Performs one of two authenticated network calls, chosen by kind, and returns a Success or
 * Failure result instead of throwing. The repository and the two untyped arguments are cast to
 * whatever the chosen path needs: a list of Long and a PunchType for a punch, two Strings for a
 * registration. Both paths follow the same order: build the request, call the service, map a 2xx
 * response to Success, and otherwise parse the errors and refresh the token on an auth failure.
 * Exceptions other than cancellation become a single classified connection error.
 */
package com.sytaria.hiyoko.shared.data.attendance

import com.sytaria.hiyoko.shared.data.paymentaccount.PaymentAccountRepositoryImpl
import com.sytaria.hiyoko.shared.data.paymentaccount.StartRegistrationRequest
import com.sytaria.hiyoko.shared.domain.attendance.PunchType
import com.sytaria.hiyoko.shared.domain.error.AppError
import com.sytaria.hiyoko.shared.domain.error.ErrorType
import com.sytaria.hiyoko.shared.domain.error.NetworkErrors
import com.sytaria.hiyoko.shared.domain.paymentaccount.RegistrationParam
import com.sytaria.hiyoko.shared.result.Failure
import com.sytaria.hiyoko.shared.result.Success
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.Response
import kotlin.coroutines.cancellation.CancellationException

/**
 * Implements a suspend function type, so callers run it as instance() from inside a coroutine.
 */
class ApiCallCoroutine(
    val repository: Any,
    val companyId: Long,
    val employeeId: Long,
    val firstArgument: Any?,
    val secondArgument: Any?,
    val kind: Int
) : suspend () -> Any {

    // Kind 0 posts a punch; any other kind starts a payment account registration.
    override suspend fun invoke(): Any = when (kind) {
        0 -> punch()
        else -> startRegistration()
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun punch(): Any {
        // This cast sits outside the try, so a repository of the wrong type throws out of invoke
        // rather than producing a Failure.
        val attendanceRepository = repository as AttendanceRepository
        return try {
            val request = PunchRequest(
                companyId,
                employeeId,
                firstArgument as List<Long>,
                secondArgument as PunchType
            )
            val response = attendanceRepository.attendanceService.postMarkAttendance(request)
            if (response.isSuccessful) {
                // A 2xx response with a null body is still reported as an IO failure.
                return if (response.body() != null) {
                    Success(Unit)
                } else {
                    Failure(listOf(AppError(ErrorType.IO)))
                }
            }
            val errors = NetworkErrors.parseErrorResponse(response)
            // The token is refreshed but the call is not retried, so the caller still receives
            // this Failure.
            if (NetworkErrors.containsAuthFailure(errors)) {
                attendanceRepository.authRepository.refreshToken()
            }
            Failure(errors)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Failure(listOf(AppError(NetworkErrors.classifyConnectionError(e))))
        }
    }

    private suspend fun startRegistration(): Any {
        val paymentAccountRepository = repository as PaymentAccountRepositoryImpl
        return try {
            val request = StartRegistrationRequest(firstArgument as String, secondArgument as String)
            val response = paymentAccountRepository.service.startBankAccountRegistration(
                companyId,
                employeeId,
                request
            )
            if (response.isSuccessful) {
                val body: ResponseBody? = response.body()
                if (body != null) {
                    val text = String(body.bytes(), Charset.forName(StandardCharsets.UTF_8.toString()))
                    // Malformed JSON makes decodeFromString throw, and the catch below reports
                    // that as a connection error.
                    val param: RegistrationParam =
                        paymentAccountRepository.json.decodeFromString(RegistrationParam.serializer(), text)
                    return Success(param)
                }
                return Failure(listOf(AppError(ErrorType.IO)))
            }
            // A failed response with no error body at all maps to Unknown.
            val errorBody = response.errorBody()
                ?: return Failure(listOf(AppError(ErrorType.Unknown)))
            // The body stream can be read only once, so it is read here and rebuilt as a new body,
            // since parseErrorResponse takes a Response and would otherwise read an exhausted stream.
            val text = String(errorBody.bytes(), Charset.forName(StandardCharsets.UTF_8.toString()))
            // The error body has been consumed, so a fresh copy is handed to the error parser.
            val copiedBody = text.toResponseBody("application/json".toMediaType())
            // Rebuilding the response with the original status code lets the parser still see it,
            // for example 401.
            val errors = NetworkErrors.parseErrorResponse(Response.error<ResponseBody>(response.code(), copiedBody))
            if (NetworkErrors.containsAuthFailure(errors)) {
                paymentAccountRepository.authRepository.refreshToken()
            }
            Failure(errors)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Failure(listOf(AppError(NetworkErrors.classifyConnectionError(e))))
        }
    }
}
