/*
 * Logs a user out in one of two ways, chosen by LogoutRequest.fullLogout, and reports the outcome
 * as a Result. execute only delegates to logout. Any exception on either path becomes a Failure
 * holding one IO AppError with the exception's message.
 */
package com.sytaria.hiyoko.shared.domain.auth

import androidx.datastore.preferences.core.edit
import com.sytaria.hiyoko.shared.data.auth.AuthRepository
import com.sytaria.hiyoko.shared.data.db.AppDatabase
import com.sytaria.hiyoko.shared.data.prefs.PreferenceKeys
import com.sytaria.hiyoko.shared.data.prefs.PreferenceStore
import com.sytaria.hiyoko.shared.data.prefs.PrefsRepository
import com.sytaria.hiyoko.shared.domain.BaseUseCase
import com.sytaria.hiyoko.shared.domain.error.AppError
import com.sytaria.hiyoko.shared.domain.error.ErrorType
import com.sytaria.hiyoko.shared.result.Failure
import com.sytaria.hiyoko.shared.result.Result
import com.sytaria.hiyoko.shared.result.Success
import kotlinx.coroutines.CoroutineDispatcher

class LogoutUseCase(scheduler: CoroutineDispatcher, private val preferenceStorage: PreferenceStore, private val authRepository: AuthRepository, private val appDatabase: AppDatabase) : BaseUseCase<LogoutRequest, Unit>(scheduler, 2) {

    override suspend fun execute(parameters: LogoutRequest): Result<Unit> {
        return logout(parameters)
    }

    /**
     * A full logout signs out at the server and clears the database and all preferences;
     * otherwise only the stored flag is reset.
     */
    suspend fun logout(request: LogoutRequest): Result<Unit> {
        try {
            // A partial logout only writes false to the logout preference, leaving the server
            // session, database and other preferences as they were.
            if (!request.fullLogout) {
                // The store must be a PrefsRepository; otherwise this cast throws and the catch
                // below returns a Failure.
                val repository = preferenceStorage as PrefsRepository
                PrefsRepository.setValue(repository.dataStore, PreferenceKeys.logout, false)
                return Success(Unit)
            }
            // If the server sign-out throws, the database and preferences are never cleared and
            // the Failure is returned.
            authRepository.logout()
            appDatabase.clearAllData()
            (preferenceStorage as PrefsRepository).dataStore.edit { it.clear() }
            return Success(Unit)
        } catch (e: Exception) {
            return Failure(listOf(AppError(ErrorType.IO, e.message)))
        }
    }
}
