/*
 * Performs user-related server calls and keeps the local user table in step with the replies.
 * updateEmail catches its own exceptions and maps replies to Success or Failure itself.
 * updateFamilyUser and updateUser hand that work to ResultHelper.runApiCall and then react to the
 * result: an auth failure triggers authRepository.refreshToken, and updateUser saves the returned
 * user via userDao. The constructor dependencies are public, and the lambda classes reach
 * userService, userDao, familyRepository and authRepository through this repository.
 */
package com.sytaria.hiyoko.shared.data.user

import com.sytaria.hiyoko.shared.domain.error.AppError
import com.sytaria.hiyoko.shared.domain.error.ErrorType
import com.sytaria.hiyoko.shared.domain.error.NetworkErrors
import com.sytaria.hiyoko.shared.result.Failure
import com.sytaria.hiyoko.shared.result.Result
import com.sytaria.hiyoko.shared.result.ResultHelper
import com.sytaria.hiyoko.shared.domain.user.User
import com.sytaria.hiyoko.shared.domain.user.UserRelationshipWithKid
import com.sytaria.hiyoko.shared.data.family.FamilyUserResponse
import com.sytaria.hiyoko.shared.result.Success
import com.sytaria.hiyoko.shared.data.auth.AuthRepository
import com.sytaria.hiyoko.shared.data.family.FamilyCoordinator
import kotlin.coroutines.cancellation.CancellationException

/**
 * User repository.
 */
class UserRepository(
    val userService: UserApi,
    val emailService: EmailTokenApi,
    val userDao: UserDao,
    val userRelationshipWithKidDao: UserRelationshipWithKidDao,
    val familyRepository: FamilyCoordinator,
    val authRepository: AuthRepository
) {

    /**
     * Requests an email change to [email] on the server.
     */
    suspend fun updateEmail(
        email: String,
    ): Result<UpdateEmailResponse> {
        return try {
            val response = emailService.updateEmailTokens(
                UpdateEmailRequest(
                    param = UpdateEmailRequestParam(
                        email = email,
                    )
                )
            )
            if (response.isSuccessful) {
                // A successful reply without a body becomes a single Unknown error.
                response.body()?.let {
                    Success(it)
                } ?: Failure(
                    listOf(
                        AppError(ErrorType.Unknown)
                    )
                )
            } else {
                // Unlike the other two calls, an error reply here never triggers a token refresh.
                Failure(NetworkErrors.parseErrorResponse(response))
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Network and parsing exceptions are classified into one error.
            Failure(
                listOf(
                    AppError(
                        NetworkErrors.classifyConnectionError(e),
                    )
                )
            )
        }
    }

    /**
     * Sets the signed-in user's relation in the family.
     */
    suspend fun updateFamilyUser(familyId: Long, relation: String): Result<UserRelationshipWithKid> =
        ResultHelper.runApiCall({ it: FamilyUserResponse -> it.familyUser }) {
            // The reply is mapped to its familyUser. An auth failure refreshes the token, but the
            // Failure is still returned.
            userService.updateFamilyUser(familyId, UpdateFamilyUserRequest(UpdateFamilyUserRequestParam(relation)))
        }.also { if (it is Failure && NetworkErrors.containsAuthFailure(it.errors)) authRepository.refreshToken() }

    /**
     * Sends the edited user; the answer is stored and returned.
     */
    suspend fun updateUser(user: User): Result<User> =
        ResultHelper.runApiCall({ it: UserResponse -> it.user }) { userService.updateCurrentUser(UserUpdateRequest(user)) }.also { result ->
            if (result is Failure && NetworkErrors.containsAuthFailure(result.errors)) authRepository.refreshToken()
            // Stores the user the server returned, not the argument. refreshToken and saveUser run
            // outside runApiCall, so an exception from either reaches the caller.
            if (result is Success) userDao.saveUser(result.value)
        }
}
