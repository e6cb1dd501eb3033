/*
 * Manages the access and refresh token pair kept in the preference store. login exchanges
 * credentials for a pair, refreshToken trades the stored refresh token for a new pair, and logout
 * sends the stored access token to the token-deletion endpoint. Tokens are saved only when both
 * values in the response are non-blank, and a refresh that reports an expired session sets the
 * logout flag in preferences. Each method returns a Result, rethrows cancellation, and maps any
 * other exception to one AppError classified from the exception.
 */
package com.sytaria.hiyoko.shared.data.auth

import com.sytaria.hiyoko.shared.data.prefs.PreferenceKeys
import com.sytaria.hiyoko.shared.data.prefs.PreferenceStore
import com.sytaria.hiyoko.shared.domain.auth.LoginRequest
import com.sytaria.hiyoko.shared.domain.auth.RefreshTokenRequest
import com.sytaria.hiyoko.shared.domain.error.AppError
import com.sytaria.hiyoko.shared.domain.error.ErrorType
import com.sytaria.hiyoko.shared.domain.error.NetworkErrors
import com.sytaria.hiyoko.shared.result.Failure
import com.sytaria.hiyoko.shared.result.Result
import com.sytaria.hiyoko.shared.result.Success

import kotlinx.coroutines.flow.first
import kotlin.coroutines.cancellation.CancellationException

class AuthRepository(
    private val authService: AuthApi,
    internal val preferenceStorage: PreferenceStore,
) {

    suspend fun login(loginName: String, password: String): Result<Unit> {
        try {
            val response = authService.createToken(LoginRequest(loginName, password))
            if (response.isSuccessful) {
                val responseData = response.body()
                val accessToken = responseData?.accessToken
                val refreshToken = responseData?.refreshToken

                // Both tokens must be non-null and non-blank. If either is missing, nothing is
                // written, the previously stored pair stays, and Unknown is returned.
                if (!accessToken.isNullOrBlank() && !refreshToken.isNullOrBlank()) {
                    // The access token is written first. If the second write throws, the store
                    // holds the new access token with the old refresh token, and the exception
                    // becomes a classified failure.
                    preferenceStorage.setValue(PreferenceKeys.accessToken, accessToken)
                    preferenceStorage.setValue(PreferenceKeys.refreshToken, refreshToken)
                    return Success(Unit)
                } else {
                    return Failure(errors = listOf(AppError(errorType = ErrorType.Unknown)))
                }
            } else {
                // Unlike the attendance fetch, a login error never triggers a token refresh.
                val errors = NetworkErrors.parseErrorResponse(response)
                return Failure(errors)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (exception: Exception) {
            return Failure(errors = listOf(AppError(NetworkErrors.classifyConnectionError(exception))))
        }
    }

    suspend fun logout(): Result<Unit> {
        try {
            // Takes the current stored value once. If no token is stored, the given default is
            // sent as the token instead.
            val accessToken = preferenceStorage.observe(PreferenceKeys.accessToken, "").first()
            val response = authService.deleteToken(accessToken)
            // Success reflects only the server response. This method leaves the stored tokens and
            // the logout flag unchanged.
            if (response.isSuccessful) {
                return Success(Unit)
            } else {
                return Failure(errors = NetworkErrors.parseErrorResponse(response = response))
            }
        } catch (e: CancellationException) {
            throw e
        } catch (exception: Exception) {
            return Failure(errors = listOf(AppError(NetworkErrors.classifyConnectionError(exception))))
        }
    }

    suspend fun refreshToken(): Result<Unit> {
        try {
            // The refresh token is read once, the same way logout reads the access token.
            val refreshToken = preferenceStorage.observe(PreferenceKeys.refreshToken, "").first()
            val response = authService.refreshToken(RefreshTokenRequest(refreshToken))

            if (response.isSuccessful) {
                val responseData = response.body()
                val accessToken = responseData?.accessToken
                val newRefreshToken = responseData?.refreshToken

                // A successful refresh overwrites both stored tokens, so the old refresh token is
                // not kept.
                if (!accessToken.isNullOrBlank() && !newRefreshToken.isNullOrBlank()) {
                    preferenceStorage.setValue(PreferenceKeys.accessToken, accessToken)
                    preferenceStorage.setValue(PreferenceKeys.refreshToken, newRefreshToken)
                    return Success(Unit)
                } else {
                    return Failure(listOf(AppError(errorType = ErrorType.Unknown)))
                }
            } else {
                val errors = NetworkErrors.parseErrorResponse(response = response)
                // Only a session-expired error sets the logout flag. Other error responses return
                // a failure without touching the stored tokens or the flag.
                if (NetworkErrors.containsSessionExpired(errors)) {
                    preferenceStorage.setValue(PreferenceKeys.logout, true)
                }
                return Failure(errors)
            }
        } catch (e: CancellationException) {
            // This is rethrown before the generic handler so that cancelling the calling coroutine
            // is not reported as a connection error.
            throw e
        } catch (exception: Exception) {
            return Failure(errors = listOf(AppError(NetworkErrors.classifyConnectionError(exception))))
        }
    }

}
