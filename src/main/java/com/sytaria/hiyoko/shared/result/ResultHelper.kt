package com.sytaria.hiyoko.shared.result

import com.sytaria.hiyoko.shared.domain.error.AppError
import com.sytaria.hiyoko.shared.domain.error.ErrorType
import com.sytaria.hiyoko.shared.domain.error.NetworkErrors
import retrofit2.Response
import kotlin.coroutines.cancellation.CancellationException

object ResultHelper {
    /**
     * Runs [lambda] and runs it again as long as it fails with errors that [errorListCheck] accepts
     * for the number of the attempt (0 for the first), e.g. an expired token it has just refreshed.
     */
    @JvmStatic
    suspend fun <T> safeCall(
        errorListCheck: (List<AppError>, Long) -> Boolean,
        lambda: suspend () -> Result<T>,
    ): Result<T> {
        var attempt = 0L
        while (true) {
            val result = lambda()
            if (result !is Failure || !errorListCheck(result.errors, attempt++)) return result
        }
    }

    /**
     * One API call as a Result: a successful body through [transform], a successful empty body as
     * an IO error, a failed response as its parsed errors, a thrown exception as its class.
     */
    suspend fun <T, R> runApiCall(transform: (T) -> R, call: suspend () -> Response<T>): Result<R> = try {
        val response = call()
        val body = response.body()
        when {
            !response.isSuccessful -> Failure(NetworkErrors.parseErrorResponse(response))
            body == null -> Failure(listOf(AppError(ErrorType.IO)))
            else -> Success(transform(body))
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Failure(listOf(AppError(NetworkErrors.classifyConnectionError(e))))
    }
}
