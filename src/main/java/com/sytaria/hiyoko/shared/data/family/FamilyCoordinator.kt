/*
 * Serves family data: fetchFamilies runs a FamilyRepository, which uses this coordinator's API,
 * DAOs and auth repository, inside ResultHelper.safeCall with ErrorRetryPredicate. getFamilyById
 * reads a single family from the local DAO only.
 */
package com.sytaria.hiyoko.shared.data.family

import com.sytaria.hiyoko.shared.data.auth.AuthRepository
import com.sytaria.hiyoko.shared.data.user.UserDao
import com.sytaria.hiyoko.shared.data.user.UserRelationshipWithKidDao
import com.sytaria.hiyoko.shared.domain.error.AppError
import com.sytaria.hiyoko.shared.domain.error.ErrorType
import com.sytaria.hiyoko.shared.result.Failure
import com.sytaria.hiyoko.shared.result.ResultHelper
import com.sytaria.hiyoko.shared.result.Success

class FamilyCoordinator(
    internal val familyService: FamilyApi,
    internal val familyDao: FamilyDao,
    internal val userDao: UserDao,
    internal val userRelationshipWithKidDao: UserRelationshipWithKidDao,
    internal val authRepository: AuthRepository
) {
    suspend fun fetchFamilies(
        needsRefresh: Boolean
    ) =
        ResultHelper.safeCall(
            ErrorRetryPredicate
        ) { FamilyRepository(needsRefresh, this).fetchSafely() }

    suspend fun getFamilyById(familyId: Long) =
        if (familyId == -1L) {
            Failure(listOf(AppError(ErrorType.IO)))
        } else {
            try {
                // A missing row and a thrown exception both become the same IO failure, so callers
                // cannot tell them apart.
                familyDao.fetchFamilyById(familyId)?.let {
                    Success(it)
                } ?: Failure(listOf(AppError(ErrorType.IO)))
            } catch (e: Exception) {
                Failure(listOf(AppError(ErrorType.IO)))
            }
        }

}
