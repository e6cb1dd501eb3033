/*
 * Requests an authorization code for a client ID from the garden auth API and returns it as a
 * Success or a Failure rather than throwing.
 */
package com.sytaria.hiyoko.shared.data.garden

import com.sytaria.hiyoko.shared.domain.error.AppError
import com.sytaria.hiyoko.shared.domain.error.ErrorType
import com.sytaria.hiyoko.shared.domain.error.NetworkErrors
import com.sytaria.hiyoko.shared.domain.garden.GardenAuthRequest
import com.sytaria.hiyoko.shared.result.Failure
import com.sytaria.hiyoko.shared.result.Success
import kotlin.coroutines.cancellation.CancellationException

class GardenAuthRepository(private val gardenService: GardenAuthApi) {
    
    suspend fun requestAuthCode(clientId: String) = try {
        val response = gardenService.requestAuthCode(
            GardenAuthRequest(clientId = clientId)
        )
        
        // A successful response with no body fails with one Unknown error; other statuses fail
        // with the errors parsed from the response.
        if (response.isSuccessful) {
            val body = response.body()
            if (body != null) {
                Success(body.authorizationCode)
            } else {
                Failure(listOf(AppError(ErrorType.Unknown)))
            }
        } else {
            Failure(NetworkErrors.parseErrorResponse(response))
        }
        
    } catch (e: CancellationException) {
        // Rethrown so that coroutine cancellation is not swallowed into a Failure by the catch
        // below.
        throw e
    } catch (e: Exception) {
        Failure(listOf(AppError(NetworkErrors.classifyConnectionError(e))))
    }
}
