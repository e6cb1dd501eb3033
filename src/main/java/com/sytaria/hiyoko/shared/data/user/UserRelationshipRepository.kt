/*
 * Reads a user's family relationship from the local Room database through hand-built queries run
 * by Room's coroutine helpers. loadRelationship may first have the family coordinator refresh its
 * data, then returns the relationship column for one family and user pair.
 * findRelationshipByUserId loads a whole family and picks the user in memory. Both return Success
 * or Failure rather than throwing.
 */
package com.sytaria.hiyoko.shared.data.user

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import com.sytaria.hiyoko.shared.data.family.FamilyCoordinator
import com.sytaria.hiyoko.shared.domain.error.AppError
import com.sytaria.hiyoko.shared.domain.error.ErrorType
import com.sytaria.hiyoko.shared.domain.error.NetworkErrors
import com.sytaria.hiyoko.shared.domain.user.Relationship
import com.sytaria.hiyoko.shared.domain.user.UserRelationshipWithKidAndUserDetail
import com.sytaria.hiyoko.shared.result.Failure
import com.sytaria.hiyoko.shared.result.Result
import com.sytaria.hiyoko.shared.result.Success
import kotlinx.coroutines.flow.first
import kotlin.coroutines.cancellation.CancellationException

class UserRelationshipRepository(
    val userRelationshipWithKidDao: UserRelationshipWithKidDao,
    val familyRepository: FamilyCoordinator
) {

    suspend fun loadRelationship(
        familyId: Long,
        userId: Long,
        forceReload: Boolean
    ): Result<Relationship> {
        // Refresh the family data first; its outcome is handled but does not stop the lookup.
        if (forceReload) {
            // Both fold branches are empty, so a failed refresh still falls through to the local
            // query, which then reads whatever rows are stored.
            val reloadResult = familyRepository.fetchFamilies(forceReload)
            reloadResult.fold({}, {})
        }

        return try {
            val query = "SELECT relationship FROM UserRelationshipWithKid WHERE relationshipFamilyId IS ? AND relationshipUserId IS ?"
            val statement = RoomSQLiteQuery.acquire(query, 2)
            statement.bindLong(1, familyId)
            statement.bindLong(2, userId)
            val table = arrayOf("UserRelationshipWithKid")
            val callable = UserRelationshipQueryCallable(userRelationshipWithKidDao, statement, 2)
            // Only the first emission of the observed table is taken, so the call returns one
            // snapshot rather than following later changes, and a null row becomes an IO failure.
            val flow = CoroutinesRoom.createFlow(userRelationshipWithKidDao.__db, false, table, callable)
            (flow.first() as Relationship?)?.let { Success(it) }
                ?: Failure(listOf(AppError(ErrorType.IO)))
        } catch (e: Exception) {
            Failure(listOf(AppError(ErrorType.IO)))
        }
    }

    suspend fun findRelationshipByUserId(
        familyId: Long,
        userId: Long
    ): Result<UserRelationshipWithKidAndUserDetail> {
        return try {
            val query = "SELECT * FROM UserRelationshipWithKid WHERE relationshipFamilyId IS ?"
            val statement = RoomSQLiteQuery.acquire(query, 1)
            statement.bindLong(1, familyId)
            val signal = CancellationSignal()
            val callable = UserRelationshipQueryCallable(userRelationshipWithKidDao, statement, 3)
            val userRelationships = CoroutinesRoom.execute(userRelationshipWithKidDao.__db, true, signal, callable)
                as Iterable<UserRelationshipWithKidAndUserDetail>
            // Filtering happens in memory after the family-wide query, so the first row whose
            // relationshipUserId equals userId wins, and no match gives an IO failure.
            val finder = userRelationships.firstOrNull { it.relationshipWithKid.relationshipUserId == userId }
            if (finder != null) {
                Success(finder)
            } else {
                Failure(listOf(AppError(ErrorType.IO)))
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown before the general catch so the calling coroutine still
            // stops instead of receiving a Failure.
            throw e
        } catch (e: Exception) {
            Failure(listOf(AppError(NetworkErrors.classifyConnectionError(e))))
        }
    }
}
