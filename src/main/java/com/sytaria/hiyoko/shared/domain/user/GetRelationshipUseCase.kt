package com.sytaria.hiyoko.shared.domain.user

import com.sytaria.hiyoko.shared.data.user.UserRelationshipRepository
import com.sytaria.hiyoko.shared.domain.BaseUseCase
import com.sytaria.hiyoko.shared.result.Result
import kotlinx.coroutines.CoroutineDispatcher

/**
 * ユーザーIDを元に紐づく関係性を返すUseCase
 */
class GetRelationshipUseCase(
    scheduler: CoroutineDispatcher,
    private val userRelationshipRepository: UserRelationshipRepository,
) : BaseUseCase<FamilyUserParams, UserRelationshipWithKidAndUserDetail>(
    scheduler,
    2
) {
    /**
     * Looks up by both family and user id; a Failure when no relationship matches.
     */
    override suspend fun execute(parameters: FamilyUserParams): Result<UserRelationshipWithKidAndUserDetail> = userRelationshipRepository.findRelationshipByUserId(parameters.familyId, parameters.userId)
}
