/*
 * Sends a presence comm book to the server, creating or updating it by RequestType. On success it
 * force-refreshes the home comm book cache for that school, kid and date, then reads the saved
 * record back from the local DAO. Error responses return their parsed errors and refresh the token
 * on auth failure; cancellation is rethrown.
 */
package com.sytaria.hiyoko.shared.data.combook.home

import com.sytaria.hiyoko.shared.domain.combook.home.presence.PresenceCombookRequestParams
import com.sytaria.hiyoko.shared.domain.error.AppError
import com.sytaria.hiyoko.shared.domain.error.ErrorType
import com.sytaria.hiyoko.shared.domain.error.NetworkErrors
import com.sytaria.hiyoko.shared.result.Failure
import com.sytaria.hiyoko.shared.result.Success

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlin.coroutines.cancellation.CancellationException

class PresenceCombookFetcher(
    private val repository: PresenceCombookRepository,
    private val params: PresenceCombookRequestParams,
    private val type: RequestType,
) {

    /**
     * The return type is Any, so callers must check for Success or Failure themselves.
     */
    suspend fun fetch(): Any {
        try {
            val request = PresenceCombookRequest(params)
            val response = when (type) {
                RequestType.Combook -> repository.service.createPresenceCombook(request)
                RequestType.Syushu -> repository.service.updatePresenceCombook(request)
            }

            if (response.isSuccessful) {
                // A successful response with no body is an Unknown failure, and no cache refresh
                // happens.
                val combookResponse = response.body()
                    ?: return Failure(
                        listOf(
                            AppError(ErrorType.Unknown)
                        )
                    )
                // When the server echoes no date, today's date in ISO yyyy-MM-dd form is used for
                // the refresh.
                val date = combookResponse.params.date ?: LocalDate.now()
                    .format(DateTimeFormatter.ISO_LOCAL_DATE)
                // -1 stands for "no kid" when the request has none
                repository.homeCombookRepository.fetchCombookHome(
                    true,
                    params.schoolId,
                    params.kidId ?: -1L,
                    date,
                )
                // Read only after fetchCombookHome returns; if no row has this id, the call fails
                // with Unknown even though the server accepted the request.
                val combook = repository.presenceCombookDao.getPresenceCombook(combookResponse.params.presenceCombookId)
                return if (combook == null) {
                    Failure(
                        listOf(
                            AppError(ErrorType.Unknown)
                        )
                    )
                } else {
                    Success(combook)
                }
            }

            // Reached only for unsuccessful responses.
            val errors = NetworkErrors.parseErrorResponse(response)
            if (NetworkErrors.containsAuthFailure(errors)) {
                repository.authRepository.refreshToken()
            }
            return Failure(errors)
        } catch (e: CancellationException) {
            // Must stay before the general Exception catch, so cancellation propagates instead of
            // becoming a Failure.
            throw e
        } catch (e: Exception) {
            // Any other exception, from the service call, the refresh or the DAO read, is mapped
            // by classifyConnectionError.
            val error = AppError(NetworkErrors.classifyConnectionError(e))
            // Both kinds fail with a plain one-element list.
            return when (type) {
                RequestType.Combook -> Failure(listOf(error))
                RequestType.Syushu -> Failure(listOf(error))
            }
        }
    }

    /**
     * Combook selects createPresenceCombook and Syushu selects updatePresenceCombook.
     */
    enum class RequestType {
        Combook,
        Syushu,
    }
}
