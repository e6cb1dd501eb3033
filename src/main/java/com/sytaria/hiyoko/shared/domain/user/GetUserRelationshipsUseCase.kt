package com.sytaria.hiyoko.shared.domain.user

import com.sytaria.hiyoko.shared.data.user.RelationshipFetchFunction
import com.sytaria.hiyoko.shared.data.user.UserRelationshipRepository
import com.sytaria.hiyoko.shared.domain.BaseUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.scheduling.DefaultIoScheduler

/**
 * ユーザーのリストに紐づけられた情報を取得するUseCase
 */
class GetUserRelationshipsUseCase(
    scheduler: DefaultIoScheduler,
    userRelationshipRepository: UserRelationshipRepository
) : BaseUseCase<FamilyForceRefreshParams, List<Pair<UserRelationshipWithKid, User>>>(
    scheduler,
    CoCalled.Multiple
) {

    private val userRelationshipRepository = userRelationshipRepository

    /**
     * Passes forceRefresh = true whatever the parameters hold, so only familyId from them affects
     * the fetch.
     */
    override fun createFlow(parameters: FamilyForceRefreshParams): Flow<Result<List<Pair<UserRelationshipWithKid, User>>, Exception>> =
        RelationshipFetchFunction(
            forceRefresh = true,
            userRelationshipRepository = userRelationshipRepository,
            familyId = parameters.familyId
        ).flowFunctionLambda()
}
