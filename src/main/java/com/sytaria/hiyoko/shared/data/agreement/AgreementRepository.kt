/*
 * Bundles the service, auth, DAO and preference dependencies that the agreement classes reach
 * through its public properties, and deletes one stored version with error wrapping.
 */
package com.sytaria.hiyoko.shared.data.agreement

import com.sytaria.hiyoko.shared.data.auth.AuthRepository
import com.sytaria.hiyoko.shared.data.prefs.PreferenceStore
import com.sytaria.hiyoko.shared.domain.error.AppError
import com.sytaria.hiyoko.shared.domain.error.NetworkErrors
import com.sytaria.hiyoko.shared.result.Failure
import com.sytaria.hiyoko.shared.result.Success
import kotlin.coroutines.cancellation.CancellationException

class AgreementRepository(
    val agreementService: AgreementApi,
    val authRepository: AuthRepository,
    val agreementVersionDao: AgreementDaoImpl,
    val preferenceStorage: PreferenceStore
) {
    /**
     * Deletes the stored version with this id; any failure except cancellation becomes a single
     * classified connection error.
     */
    suspend fun insertVersion(versionId: Int) = try {
        agreementVersionDao.delete(versionId)
        Success(Unit)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Failure(listOf(AppError(NetworkErrors.classifyConnectionError(e))))
    }
}
