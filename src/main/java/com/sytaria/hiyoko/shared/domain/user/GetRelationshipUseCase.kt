package com.sytaria.hiyoko.shared.domain.user

import com.sytaria.hiyoko.shared.data.user.UserRelationshipRepository
import com.sytaria.hiyoko.shared.domain.BaseUseCase
import kotlinx.coroutines.scheduling.DefaultIoScheduler

/**
 * ユーザーIDを元に紐づく関係性を返すUseCase
 */
class GetRelationshipUseCase(
    scheduler: DefaultIoScheduler,
    private val userRelationshipRepository: UserRelationshipRepository,
) : BaseUseCase<FamilyUserParams, UserRelationship?>(
    scheduler,
    CoCalled.Once
) {
    /**
     * Looks up by both family and user id; null when no relationship matches.
     */
    override suspend fun execute(parameters: FamilyUserParams): UserRelationship? = userRelationshipRepository.findRelationshipByUserId(parameters.familyId, parameters.userId)
}
