/*
 * Posts one agreement version as agreed and, once the server accepts, deletes it from local
 * storage. As a suspend function object, it can be invoked again. An auth failure refreshes the
 * token before Failure is returned, so a repeat call can use the new token.
 */
package com.sytaria.hiyoko.shared.data.agreement

import com.sytaria.hiyoko.shared.domain.error.AppError
import com.sytaria.hiyoko.shared.domain.error.NetworkErrors
import com.sytaria.hiyoko.shared.result.Failure
import com.sytaria.hiyoko.shared.result.Result
import com.sytaria.hiyoko.shared.result.Success
import kotlin.coroutines.cancellation.CancellationException

class FetchAgreementsContinuation(
    private val repository: AgreementRepository,
    private val versionId: Int,
) : suspend () -> Result<Unit> {
    override suspend fun invoke() = try {
        val response = repository.agreementService.postAgreedHistories(AgreementVersionRequest(listOf(versionId)))
        if (response.isSuccessful) {
            repository.agreementVersionDao.delete(versionId)
            Success(Unit)
        } else {
            val errors = NetworkErrors.parseErrorResponse(response)
            if (NetworkErrors.containsAuthFailure(errors)) {
                repository.authRepository.refreshToken()
            }
            Failure(errors)
        }
    } catch (e: CancellationException) {
        // Cancellation is rethrown instead of being reported as a connection error.
        throw e
    } catch (e: Exception) {
        Failure(listOf(AppError(NetworkErrors.classifyConnectionError(e))))
    }
}
