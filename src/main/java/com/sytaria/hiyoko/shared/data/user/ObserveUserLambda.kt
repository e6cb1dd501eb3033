/*
 * Streams the signed-in user from the local database as Results, optionally refreshing family data
 * from the server first. A failed family fetch emits a Failure but does not end the stream, and
 * the user is still observed afterwards.
 */
package com.sytaria.hiyoko.shared.data.user

import com.sytaria.hiyoko.shared.domain.error.AppError
import com.sytaria.hiyoko.shared.domain.error.NetworkErrors
import com.sytaria.hiyoko.shared.result.Failure
import com.sytaria.hiyoko.shared.result.Result
import com.sytaria.hiyoko.shared.result.Success
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import com.sytaria.hiyoko.shared.data.prefs.PreferenceKeys
import com.sytaria.hiyoko.shared.domain.user.User
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/**
 * Observes the locally stored user, optionally refreshing family data first.
 */
class ObserveUserLambda(
    private val checkFamily: Boolean,
    private val repository: UserRepository,
) {
    fun flowFunctionLambda(): Flow<Result<User?>> = flow {
        // Refresh family data from the server before observing the local user
        if (checkFamily) {
            repository.familyRepository.fetchFamilies(checkFamily).fold(
                { error -> emit(Failure(error)) },
                { }
            )
        }

        // first() reads the selected user id only once, with -1L as the default, so a later change
        // of selected user is not followed by this flow.
        try {
            // Observe local DB for reactive updates, the signed-in user's row
            val userId = repository.authRepository.preferenceStorage.observe(PreferenceKeys.selectedUserId, -1L).first()
            emitAll(repository.userDao.observeUserWithKids(userId).map { Success(it) })
        } catch (e: Exception) {
            // Any error from the id read or the DAO flow ends the stream with one classified
            // Failure; cancellation is rethrown instead.
            if (e is CancellationException) throw e
            emit(
                Failure(
                    listOf(
                        AppError(NetworkErrors.classifyConnectionError(e))
                    )
                )
            )
        }
    }
}
