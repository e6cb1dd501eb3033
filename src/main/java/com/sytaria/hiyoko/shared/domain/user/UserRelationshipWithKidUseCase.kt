package com.sytaria.hiyoko.shared.domain.user

import com.sytaria.hiyoko.shared.data.user.UserRelationshipRepository
import com.sytaria.hiyoko.shared.domain.BaseUseCase
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The signed-in user's relationship in the family, the families refreshed first when asked.
 */
class UserRelationshipWithKidUseCase(
    scheduler: CoroutineDispatcher,
    private val userRelationshipRepository: UserRelationshipRepository,
) : BaseUseCase<FamilyUserRefreshParams, Relationship>(scheduler, 2) {
    override suspend fun execute(params: FamilyUserRefreshParams) =
        userRelationshipRepository.loadRelationship(params.familyId, params.userId, params.forceRefresh)
}
