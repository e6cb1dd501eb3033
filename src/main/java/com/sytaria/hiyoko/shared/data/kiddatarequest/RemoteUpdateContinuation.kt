/*
 * Sends kid family profile updates to a remote service and turns each HTTP outcome into a Success
 * or a Failure. RemoteUpdateCalls.send picks one of two private calls. Both calls wrap the params
 * in a KidMemoryDataUpdateRequest and share handleKidUpdateResponse. updateCurrentUser follows the
 * same pattern for the user, and stores the returned user locally before it reports Success. Every
 * path rethrows cancellation, and any other exception becomes a single classified connection
 * error.
 */
package com.sytaria.hiyoko.shared.data.kiddatarequest

import com.sytaria.hiyoko.shared.data.kiddatarequest.KidMemoryServiceRepository
import com.sytaria.hiyoko.shared.data.auth.AuthRepository
import com.sytaria.hiyoko.shared.data.user.UserRepository
import com.sytaria.hiyoko.shared.data.user.save
import com.sytaria.hiyoko.shared.data.user.UserUpdateRequest
import com.sytaria.hiyoko.shared.domain.error.AppError
import com.sytaria.hiyoko.shared.domain.error.ErrorType
import com.sytaria.hiyoko.shared.domain.error.NetworkErrors
import com.sytaria.hiyoko.shared.domain.kidmemory.model.KidFamilyProfileRequestParams
import com.sytaria.hiyoko.shared.domain.user.User
import com.sytaria.hiyoko.shared.result.Failure
import com.sytaria.hiyoko.shared.result.Success
import retrofit2.Response
import kotlin.coroutines.cancellation.CancellationException

private suspend fun KidMemoryServiceRepository.createKidFamilyProfileUpdate(
    params: KidFamilyProfileRequestParams,
) = try {
    val response = (service as KidMemoryDataUpdateService).createKidFamilyProfileUpdate(
        KidMemoryDataUpdateRequest(params),
    )
    handleKidUpdateResponse(response)
} catch (e: CancellationException) {
    // CancellationException is an Exception, so without this rethrow the catch below would turn
    // coroutine cancellation into an ordinary Failure.
    throw e
} catch (error: Exception) {
    // Thrown errors, such as a network or parsing exception, are wrapped as a one-element error
    // list.
    Failure(listOf(AppError(NetworkErrors.classifyConnectionError(error))))
}

private suspend fun KidMemoryServiceRepository.postKidFamilyProfileUpdate(
    params: KidFamilyProfileRequestParams,
) = try {
    val response = (service as KidMemoryDataUpdateService).postUpdateRecord(
        KidMemoryDataUpdateRequest(params),
    )
    handleKidUpdateResponse(response)
} catch (e: CancellationException) {
    throw e
} catch (error: Exception) {
    Failure(listOf(AppError(NetworkErrors.classifyConnectionError(error))))
}

private suspend fun KidMemoryServiceRepository.handleKidUpdateResponse(
    response: Response<KidMemoryDataUpdateDetailsResponse>,
) = if (response.isSuccessful) {
    val responseBody = response.body()
    if (responseBody != null) {
        // Only updatedData is passed on, and the rest of the response body is dropped.
        Success(responseBody.updatedData)
    } else {
        // A 2xx response with no body, such as a 204, is treated as an unknown error.
        Failure(listOf(AppError(ErrorType.Unknown)))
    }
} else {
    val errors = NetworkErrors.parseErrorResponse(response)
    // Auth errors refresh the token; the original errors are still returned.
    if (NetworkErrors.containsAuthFailure(errors)) {
        (authRepository as AuthRepository).refreshToken()
    }
    Failure(errors)
}

private suspend fun UserRepository.updateCurrentUser(user: User) = try {
    val response = userService.updateCurrentUser(UserUpdateRequest(user))
    if (response.isSuccessful) {
        val responseBody = response.body()
        if (responseBody == null) {
            Failure(listOf(AppError(ErrorType.Unknown)))
        } else {
            // The local save runs only after a non-null body, so a failed or empty response leaves
            // the stored user unchanged.
            userDao.save(responseBody.user)
            Success(Unit)
        }
    } else {
        val errors = NetworkErrors.parseErrorResponse(response)
        if (NetworkErrors.containsAuthFailure(errors)) {
            authRepository.refreshToken()
        }
        Failure(errors)
    }
} catch (e: CancellationException) {
    throw e
} catch (error: Exception) {
    Failure(listOf(AppError(NetworkErrors.classifyConnectionError(error))))
}

/** KidDataRequestUseCase's update calls: variant 1 posts an update record, 0 creates the profile update. */
object RemoteUpdateCalls {
    /**
     * Any variant other than 1, for example 0, 2 or -1, goes to createKidFamilyProfileUpdate.
     */
    @JvmStatic
    suspend fun send(repository: KidMemoryServiceRepository, params: KidFamilyProfileRequestParams, variant: Int) =
        if (variant == 1) repository.postKidFamilyProfileUpdate(params) else repository.createKidFamilyProfileUpdate(params)
}
