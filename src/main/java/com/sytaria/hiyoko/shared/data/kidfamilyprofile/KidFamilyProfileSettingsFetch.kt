/*
 * Fetches a school's kid family profile settings and wraps the outcome in a Result. A successful
 * response with a body becomes Success. A successful response without a body, an error response or
 * a thrown exception becomes a Failure holding AppErrors. An error response that includes an auth
 * failure also triggers a token refresh.
 */
package com.sytaria.hiyoko.shared.data.kidfamilyprofile

import com.sytaria.hiyoko.shared.data.kiddatarequest.KidMemoryServiceRepository
import com.sytaria.hiyoko.shared.domain.error.AppError
import com.sytaria.hiyoko.shared.domain.error.ErrorType
import com.sytaria.hiyoko.shared.domain.error.NetworkErrors.classifyConnectionError
import com.sytaria.hiyoko.shared.domain.error.NetworkErrors.containsAuthFailure
import com.sytaria.hiyoko.shared.domain.error.NetworkErrors.parseErrorResponse
import com.sytaria.hiyoko.shared.domain.kidmemory.model.setting.KidFamilyProfileSetting
import com.sytaria.hiyoko.shared.result.Failure
import com.sytaria.hiyoko.shared.result.Result
import com.sytaria.hiyoko.shared.result.Success
import kotlin.coroutines.cancellation.CancellationException

/** KidFamilyProfileUseCase operation 0: the school's kid family profile settings. */
object KidFamilyProfileSettingsFetch {
    /** An empty body is Unknown; an auth failure refreshes the token for the next try. */
    @JvmStatic
    suspend fun fetch(repository: KidMemoryServiceRepository, schoolId: Long): Result<KidFamilyProfileSetting> = try {
        // A service of another type fails this cast, and the exception is handled by the generic
        // catch below.
        val response = (repository.service as KidFamilyProfileService).fetchKidFamilyProfileSettings(schoolId)
        val body = response.body()
        if (response.isSuccessful) {
            // A successful response without a body is reported as ErrorType.Unknown.
            if (body != null) Success(body.kidFamilyProfileSetting) else Failure(listOf(AppError(ErrorType.Unknown)))
        } else {
            val errors = parseErrorResponse(response)
            // The refresh finishes before returning, but this call still returns the Failure.
            if (containsAuthFailure(errors)) repository.authRepository.refreshToken()
            Failure(errors)
        }
    } catch (e: CancellationException) {
        // Cancellation is rethrown so that a cancelled coroutine is not reported as a Failure.
        throw e
    } catch (e: Exception) {
        // Any other exception, including network errors, becomes a single classified AppError.
        Failure(listOf(AppError(classifyConnectionError(e))))
    }
}
