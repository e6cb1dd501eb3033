/*
 * Builds a cold flow that does its work anew on each collection. It may first refresh the families
 * through the family repository, then hands over to a Room flow. Room re-runs the relationship
 * query whenever User or UserRelationshipWithKid changes, and each result becomes a Success of
 * relationship and user pairs.
 */
package com.sytaria.hiyoko.shared.data.user

import androidx.room.CoroutinesRoom
import com.sytaria.hiyoko.shared.data.db.boundQuery
import com.sytaria.hiyoko.shared.domain.user.User
import com.sytaria.hiyoko.shared.domain.user.UserRelationshipWithKid
import com.sytaria.hiyoko.shared.domain.user.UserRelationshipWithKidAndUserDetail
import com.sytaria.hiyoko.shared.result.Failure
import com.sytaria.hiyoko.shared.result.Result
import com.sytaria.hiyoko.shared.result.Success
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/**
 * The family's relationships with their users as stored, after a refresh of the families when
 * [forceRefresh]; a failed refresh is emitted before them.
 */
class RelationshipFetchFunction(
    private val forceRefresh: Boolean,
    private val userRelationshipRepository: UserRelationshipRepository,
    private val familyId: Long,
) {
    /**
     * The Room callable's rows are cast to the list type unchecked; any other element type fails
     * inside map with ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    fun flowFunctionLambda(): Flow<Result<List<Pair<UserRelationshipWithKid, User>>>> = flow {
        // A successful refresh emits nothing, and after a Failure the flow still goes on to the
        // stored rows.
        if (forceRefresh) userRelationshipRepository.familyRepository.fetchFamilies(true).fold({ emit(Failure(it)) }, {})
        // The query runs on the dao's database, which is also the database the flow watches for
        // table changes.
        val dao = userRelationshipRepository.userRelationshipWithKidDao
        // Binds familyId to the single ? mark.
        val query = boundQuery("SELECT * FROM UserRelationshipWithKid WHERE relationshipFamilyId = ?", listOf(familyId))
        // createFlow runs the callable in a transaction and emits again after each change to the
        // listed tables.
        emitAll(CoroutinesRoom.createFlow(dao.__db, true, arrayOf("User", "UserRelationshipWithKid"), UserRelationshipQueryCallable(dao, query, 4))
            .map { rows -> Success((rows as List<UserRelationshipWithKidAndUserDetail>).map { it.relationshipWithKid to it.user }) })
    }
}
