/*
 * Reports whether the service is under maintenance. A failed health check whose error body names
 * maintenance gives Success(true), and any other response gives Success(false).
 */
package com.sytaria.hiyoko.family.ui.menu.kid.detail

import com.sytaria.hiyoko.shared.data.maintenance.HealthCheckApi
import com.sytaria.hiyoko.shared.domain.error.AppError
import com.sytaria.hiyoko.shared.domain.error.NetworkErrors
import com.sytaria.hiyoko.shared.result.Failure
import com.sytaria.hiyoko.shared.result.Result
import com.sytaria.hiyoko.shared.result.Success
import kotlin.coroutines.cancellation.CancellationException

/** Asks the health check whether the service is under maintenance (true) or back (false). */
class KidDetailDelayer(private val healthCheckApi: HealthCheckApi) {
    suspend fun delay(): Result<Boolean> = try {
        val response = healthCheckApi.checkHealth()
        // A successful response returns false without parsing the body. Only a failed response has
        // its error body parsed and checked for maintenance.
        Success(!response.isSuccessful && NetworkErrors.containsMaintenanceError(NetworkErrors.parseErrorResponse(response)))
    } catch (e: CancellationException) {
        // Rethrown so that coroutine cancellation still propagates instead of becoming a Failure
        // in the catch below.
        throw e
    } catch (e: Exception) {
        // Any other exception becomes a Failure holding one AppError of the classified connection
        // kind.
        Failure(listOf(AppError(NetworkErrors.classifyConnectionError(e))))
    }
}
