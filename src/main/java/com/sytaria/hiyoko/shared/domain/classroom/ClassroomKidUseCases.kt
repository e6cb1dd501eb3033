/*
 * Two use cases that read classroom memberships of kids through ClassroomKidDataSource and
 * ClassroomKidSynchronizer. ClassroomKidLoadUseCase runs one data-source fetch for one kid inside
 * ResultHelper.safeCall. ClassroomKidsUseCase fetches each kid in turn, then streams the stored
 * ClassroomKid rows for all the kids. Room emits those rows again whenever Classroom or
 * ClassroomKid changes.
 */
package com.sytaria.hiyoko.shared.domain.classroom

import androidx.room.CoroutinesRoom
import com.sytaria.hiyoko.shared.data.classroomKid.ClassroomKidDataSource
import com.sytaria.hiyoko.shared.data.classroomKid.ClassroomKidLoadCallable
import com.sytaria.hiyoko.shared.data.classroomKid.ClassroomKidSynchronizer
import com.sytaria.hiyoko.shared.data.db.boundQuery
import com.sytaria.hiyoko.shared.data.kid.KidErrorPredicate
import com.sytaria.hiyoko.shared.domain.BaseUseCase
import com.sytaria.hiyoko.shared.result.Failure
import com.sytaria.hiyoko.shared.result.ResultHelper
import com.sytaria.hiyoko.shared.result.Success
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/**
 * needClassRoomName is passed through to the data source.
 */
data class ClassroomQuery(val familyId: Long, val kidId: Long, val needClassRoomName: Boolean)

/**
 * The order of kidIds sets both the fetch order and the bind order.
 */
data class ClassroomParams(val familyId: Long, val kidIds: List<Long>)

/**
 * A kid's classroom memberships with their classrooms, fetched first when forced or none are stored.
 */
class ClassroomKidLoadUseCase(
    scheduler: CoroutineDispatcher,
    private val synchronizer: ClassroomKidSynchronizer,
) : BaseUseCase<ClassroomQuery, List<KidBelongsWithClassroom>>(scheduler, 2) {
    /**
     * safeCall wraps the fetch, using KidErrorPredicate.ONE.
     */
    override suspend fun execute(params: ClassroomQuery) = ResultHelper.safeCall(KidErrorPredicate.ONE) {
        ClassroomKidDataSource(synchronizer, params.needClassRoomName, params.kidId, params.familyId, 0).fetchSafely()
    }
}

/**
 * The classroom memberships of the family's kids as stored, each kid fetched first when none of
 * its memberships are stored; a failed fetch is emitted before them.
 */
class ClassroomKidsUseCase(
    scheduler: CoroutineDispatcher,
    private val synchronizer: ClassroomKidSynchronizer,
) : BaseUseCase<ClassroomParams, List<KidBelongsWithClassroom>>(scheduler, 1) {
    override fun createFlow(params: ClassroomParams): Flow<Any?> = flow {
        // Kids are fetched one after another, not in parallel.
        params.kidIds.forEach { kidId ->
            val result = ClassroomKidDataSource(synchronizer, false, kidId, params.familyId, 0).fetchSafely()
            // Successful fetches emit nothing; only failures reach the collector, and the loop
            // goes on to the next kid.
            if (result is Failure) emit(result)
        }
        val dao = synchronizer.classroomKidDao
        // One ? per kid, bound in list order, so kidIds [3, 7] give IN (?, ?) bound to 3 and 7.
        val query = boundQuery("SELECT * FROM ClassroomKid WHERE kidId IN (${params.kidIds.joinToString { "?" }})", params.kidIds)
        // Each query result is wrapped in Success.
        emitAll(CoroutinesRoom.createFlow(dao.database, true, arrayOf("Classroom", "ClassroomKid"), ClassroomKidLoadCallable(dao, query, 1)).map { Success(it) })
    }
}
