package com.sytaria.hiyoko.shared.domain.error

import com.sytaria.hiyoko.shared.domain.error.ErrorType.Network.ClientError
import com.sytaria.hiyoko.shared.domain.error.ErrorType.Network.ClientError.ValidationError
import com.sytaria.hiyoko.shared.domain.error.ErrorType.Network.ConnectionError
import com.sytaria.hiyoko.shared.domain.error.ErrorType.Network.ServerError
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import retrofit2.Response

/**
 * Turns failed calls into [AppError]s and answers questions about error lists.
 *
 * A failed response's body is read as `{"errors": [{"code", "title", "message", "detail"}]}`. Each
 * code is the snake_case name of a client or server error type, e.g. `hogoren_not_found` or
 * `access_token_expired`; an unknown code, or a body that can't be read, falls back to the type
 * the HTTP status gives.
 */
object NetworkErrors {
    @Serializable
    private class ErrorBody(val errors: List<ErrorItem> = emptyList())

    @Serializable
    private class ErrorItem(
        val code: String? = null,
        val title: String? = null,
        val message: String? = null,
        val detail: String? = null,
    )

    private val json = Json { ignoreUnknownKeys = true }

    private val typesByCode: Map<String, ErrorType> = listOf(
        ClientError.AccessTokenExpired, ClientError.RefreshTokenExpired, ClientError.UserNotExist,
        ClientError.AccountNotFound, ClientError.WrongCredentials, ClientError.Unauthorized,
        ClientError.Forbidden, ClientError.NotFoundError, ClientError.MethodNotAllowed,
        ClientError.RoutingError, ServerError.InternalServerError, ServerError.ServiceUnavailable,
        ServerError.ServerMaintenanceError, ValidationError.KidRegistrationCodeExpired,
        ValidationError.KidRegistrationCodeNullOrEmpty, ValidationError.KidRegistrationCodeUsed,
        ValidationError.KidRegistrationCodeNotFound, ValidationError.RegistrationCodeLessThan9Chars,
        ValidationError.RegistrationCodeGreaterThan11Chars, ValidationError.RegistrationCodeNotDigits,
        ValidationError.DuplicateKid, ValidationError.EmailAlreadyUsed,
        ValidationError.FamilyInvitationTokenInvalid, ValidationError.ImageNotSquare,
        ValidationError.KidNotFound, ValidationError.NewUserInvalid, ValidationError.UrlOrTokenInvalid,
        ValidationError.UnsupportedImageType, ValidationError.UserAlreadyJoined,
        ValidationError.WrongAnimalPassword, ValidationError.HogorenNotFound,
        ValidationError.HogorenInvalid, ValidationError.HogorenTaken, ValidationError.MemoryNotFound,
        ValidationError.MemoryInvalid, ValidationError.PaymentAccountNotFound,
        ValidationError.BillingHistoryNotFound, ValidationError.DocumentationNotFound,
        ValidationError.CalendarInvalidFamily, ValidationError.CalendarInvalidParameters,
        ValidationError.CalendarInvalidPeriod, ValidationError.CalendarNotEnabled,
        ValidationError.CalendarParametersNotFound, ValidationError.Other,
    ).associateBy { it.toString().replace(Regex("([a-z0-9])([A-Z])"), "$1_$2").lowercase() }

    private fun typeOfStatus(code: Int): ErrorType = when (code) {
        400, 422 -> ValidationError.Other
        401 -> ClientError.Unauthorized
        403 -> ClientError.Forbidden
        404 -> ClientError.NotFoundError
        405 -> ClientError.MethodNotAllowed
        500 -> ServerError.InternalServerError
        503 -> ServerError.ServiceUnavailable
        else -> ErrorType.Network.OtherNetworkError
    }

    /** The errors of a failed response; never empty. */
    fun parseErrorResponse(response: Response<*>): List<AppError> {
        val statusType = typeOfStatus(response.code())
        val items = runCatching {
            json.decodeFromString(ErrorBody.serializer(), response.errorBody()!!.string()).errors
        }.getOrNull()
        if (items.isNullOrEmpty()) return listOf(AppError(statusType))
        return items.map { AppError(typesByCode[it.code] ?: statusType, it.message, it.title, it.detail) }
    }

    /** The error type of an exception thrown while calling the API or reading its answer. */
    fun classifyConnectionError(e: Throwable): ErrorType = when (e) {
        is SocketTimeoutException -> ConnectionError.TimeoutError
        is UnknownHostException, is ConnectException -> ConnectionError.NoConnectionError
        is IOException -> ConnectionError.OtherError
        else -> ErrorType.Unknown
    }

    /** An expired or refused access token: refresh it and try again. */
    fun containsAuthFailure(errors: List<AppError>) =
        errors.any { it.errorType == ClientError.AccessTokenExpired || it.errorType == ClientError.Unauthorized }

    /** The refresh token is no longer valid, so the user must sign in again. */
    fun containsSessionExpired(errors: List<AppError>) =
        errors.any { it.errorType == ClientError.RefreshTokenExpired }

    fun containsMaintenanceError(errors: List<AppError>) =
        errors.any { it.errorType == ServerError.ServerMaintenanceError }

    fun containsKidNotFound(errors: List<AppError>) =
        errors.any { it.errorType == ValidationError.KidNotFound }
}
