/*
 * Reads a cached value, decides whether to call the network, stores a successful response and
 * answers with the re-read cache wrapped in Result. Subclasses supply the check, load, fetch and
 * persist steps, and fetchSafely calls them in that order, reading the cache once before and once
 * after the request.
 */
package com.sytaria.hiyoko.shared.data

import com.sytaria.hiyoko.shared.domain.error.AppError
import com.sytaria.hiyoko.shared.domain.error.ErrorType
import com.sytaria.hiyoko.shared.domain.error.NetworkErrors
import com.sytaria.hiyoko.shared.result.Failure
import com.sytaria.hiyoko.shared.result.Result
import com.sytaria.hiyoko.shared.result.Success
import retrofit2.Response
import kotlin.coroutines.cancellation.CancellationException

abstract class ApiDataSource<L, R> {
    abstract fun hasData(data: L?): Boolean

    abstract suspend fun loadCache(): L?

    abstract suspend fun fetch(): Response<out R>

    open suspend fun onFetched(errors: List<AppError>) {}

    abstract suspend fun persist(data: R)

    suspend fun fetchSafely(): Result<L> {
        val localData = loadCache()

        // When hasData is false no request is made: a null cache gives an IO failure and a
        // non-null one is returned directly.
        if (!hasData(localData)) {
            return when (localData) {
                null -> Failure(listOf(AppError(errorType = ErrorType.IO)))
                else -> Success(localData)
            }
        }

        try {
            val fetchResponse = fetch()

            // A successful status with a null body skips persist but still re-reads the cache.
            if (fetchResponse.raw().isSuccessful) {
                val data = fetchResponse.body()
                if (data != null) {
                    persist(data)
                }
                // The stored copy is read back and returned.
                val cached = loadCache()
                return cached?.let {
                    Success(it)
                } ?: Failure(listOf(AppError(errorType = ErrorType.IO)))
            } else {
                val errors = NetworkErrors.parseErrorResponse(fetchResponse)
                onFetched(errors)
                return Failure(errors)
            }
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation is not turned into a Failure by the generic catch
            // below.
            throw e
        } catch (e: Exception) {
            val connectionError = NetworkErrors.classifyConnectionError(e)

            // Without a connection or on timeout the cached value is used, if present.
            return when (connectionError) {
                ErrorType.Network.ConnectionError.NoConnectionError,
                ErrorType.Network.ConnectionError.TimeoutError,
                -> {
                    // Uses the read taken before the fetch, so the value may be older than what
                    // the server holds.
                    localData?.let { Success(it) }
                        ?: Failure(listOf(AppError(errorType = connectionError)))
                }

                else -> Failure(listOf(AppError(errorType = connectionError)))
            }
        }
    }
}
