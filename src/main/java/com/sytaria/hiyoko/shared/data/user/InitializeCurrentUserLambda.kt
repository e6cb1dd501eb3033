/*
 * Initializes the current user on the server from the constructor values and saves the user from
 * the reply through the repository's userDao. functionLambda returns every outcome as Success or
 * Failure; only cancellation is rethrown. An expired session triggers a token refresh, but the
 * call still returns a Failure, so a caller must try again.
 */
package com.sytaria.hiyoko.shared.data.user

import com.sytaria.hiyoko.shared.domain.error.AppError
import com.sytaria.hiyoko.shared.domain.error.ErrorType
import com.sytaria.hiyoko.shared.domain.error.NetworkErrors
import com.sytaria.hiyoko.shared.domain.user.InitializeCurrentUserRequest
import com.sytaria.hiyoko.shared.domain.user.UserParameters
import com.sytaria.hiyoko.shared.domain.user.UserRelationshipWithKid
import com.sytaria.hiyoko.shared.result.Failure
import com.sytaria.hiyoko.shared.result.Result
import com.sytaria.hiyoko.shared.result.Success
import kotlin.coroutines.cancellation.CancellationException

/**
 * Initializes the current user on the server and stores the returned user locally.
 * Refreshes the auth token when the server reports an expired session.
 */
class InitializeCurrentUserLambda(
    private val userRepository: UserRepository,
    private val lastName: String,
    private val firstName: String,
    private val phoneNumber: String,
    private val userRelationshipWithKidList: List<UserRelationshipWithKid>
) {
    private val repository get() = userRepository

    suspend fun functionLambda(): Result<Unit> {
        return try {
            val request = InitializeCurrentUserRequest(
                UserParameters(
                    lastName = lastName,
                    firstName = firstName,
                    phoneNum = phoneNumber,
                    relationshipList = userRelationshipWithKidList
                )
            )
            // Nothing is saved locally unless this call returns a successful reply that has a
            // body.
            val response = repository.userService.initializeCurrentUser(request)
            if (response.isSuccessful) {
                // A successful reply with an empty body yields a single Unknown error and skips
                // the save.
                val userPayload = response.body()
                    ?: return Failure(
                        listOf(
                            AppError(ErrorType.Unknown)
                        )
                    )
                // The saved user is the one the server returned, not one built from the
                // constructor values.
                repository.userDao.saveUser(userPayload.user)
                Success(Unit)
            } else {
                val error = NetworkErrors.parseErrorResponse(response)
                // The refresh only prepares a later attempt; this call still returns the parsed
                // error unchanged.
                if (NetworkErrors.containsSessionExpired(error)) {
                    repository.authRepository.refreshToken()
                }
                Failure(error)
            }
        } catch (e: CancellationException) {
            // Rethrown so that the generic Exception catch below does not swallow cancellation and
            // turn it into a Failure.
            throw e
        } catch (e: Exception) {
            // Exceptions from the request, the save or the token refresh all become one Failure
            // whose type comes from classifyConnectionError.
            Failure(
                listOf(
                    AppError(
                        NetworkErrors.classifyConnectionError(e),
                    )
                )
            )
        }
    }
}
