/*
 * Streams the relationships of one family, each paired with its User, by wrapping
 * RelationshipFetchFunction's flow. The flow-based createFlow path of BaseUseCase is used instead
 * of execute.
 */
package com.sytaria.hiyoko.shared.domain.user

import com.sytaria.hiyoko.shared.data.user.RelationshipFetchFunction
import com.sytaria.hiyoko.shared.data.user.UserRelationshipRepository
import com.sytaria.hiyoko.shared.domain.BaseUseCase
import com.sytaria.hiyoko.shared.result.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.CoroutineDispatcher

/**
 * ユーザーのリストに紐づけられた情報を取得するUseCase
 */
class GetUserRelationshipsUseCase(
    scheduler: CoroutineDispatcher,
    userRelationshipRepository: UserRelationshipRepository
) : BaseUseCase<FamilyForceRefreshParams, List<Pair<UserRelationshipWithKid, User>>>(
    scheduler,
    1
) {

    /**
     * Holds the constructor argument so createFlow can pass it on each time it is called.
     */
    private val userRelationshipRepository = userRelationshipRepository

    /**
     * Only familyId is read from the parameters, and forceRefresh is passed as true on every call.
     */
    override fun createFlow(parameters: FamilyForceRefreshParams): Flow<Result<List<Pair<UserRelationshipWithKid, User>>>> =
        RelationshipFetchFunction(
            forceRefresh = true,
            userRelationshipRepository = userRelationshipRepository,
            familyId = parameters.familyId
        ).flowFunctionLambda()
}
