/*
 * Wraps a Retrofit call for a kid's icon in a cold flow that emits one Result. The flow emits a
 * Failure parsed from an unsuccessful response, a Failure with an Unknown error when the body is
 * null, or otherwise Success with the icon's download URL.
 */
package com.sytaria.hiyoko.shared.data.kid

import com.sytaria.hiyoko.shared.domain.error.AppError
import com.sytaria.hiyoko.shared.domain.error.ErrorType
import com.sytaria.hiyoko.shared.domain.error.NetworkErrors
import com.sytaria.hiyoko.shared.result.Failure
import com.sytaria.hiyoko.shared.result.Result
import com.sytaria.hiyoko.shared.result.Success
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.Call

internal fun kidIconFlow(call: Call<KidIconResponse>): Flow<Result<String>> = flow {
    // This is a blocking call made on the collecting coroutine, and a Call can execute only once.
    val response = call.execute()
    if (!response.isSuccessful) {
        emit(Failure(NetworkErrors.parseErrorResponse(response)))
        return@flow
    }
    val body = response.body() ?: run {
        emit(Failure(listOf(AppError(errorType = ErrorType.Unknown))))
        return@flow
    }
    emit(Success(body.icon.downloadUrl))
}
