/*
 * Configures one NetworkBoundResource for three kid caches, picking the behaviour by kind: 0 is a
 * kid with its classrooms, 1 is a kid with its icons, and any other value is a kid's classroom
 * links. Each override switches on kind, so kind, owner and the two ids must agree. Kinds 0 and 1
 * need a KidRepository owner and every other kind needs a ClassroomKidSynchronizer, or the casts
 * throw ClassCastException. shouldFetch judges the cached value, createCall starts the request,
 * and saveCallResult hands the response to the owner's sync code.
 */
package com.sytaria.hiyoko.shared.data.kid;

import androidx.room.CoroutinesRoom;
import com.sytaria.hiyoko.shared.data.NetworkBoundResource;
import androidx.room.RoomSQLiteQuery;

import com.sytaria.hiyoko.shared.data.classroomKid.ClassroomKidDao;
import com.sytaria.hiyoko.shared.data.classroomKid.ClassroomKidLoadCallable;
import com.sytaria.hiyoko.shared.data.classroomKid.ClassroomKidSynchronizer;
import com.sytaria.hiyoko.shared.data.common.KidSyncRepository;
import com.sytaria.hiyoko.shared.domain.kid.KidWithClassrooms;
import com.sytaria.hiyoko.shared.domain.kid.KidWithKidIcons;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.FlowKt;

public final class KidCoroutine extends NetworkBoundResource {

    public final int kind;
    /**
     * When true, shouldFetch returns true for every kind, whatever the cache holds.
     */
    public final boolean allowNull;
    /**
     * The meaning depends on kind. For kind 0 it is the family id, passed first to observeKid and
     * getKid. For other kinds it is the kid id bound into the local query.
     */
    public final long firstId;
    /**
     * For kind 0 this is the kid id. For kind 1 it is the only id passed to
     * kidService.getKidsWithIcons. For the default kind it is the first argument of getKid, so the
     * argument order is swapped compared with kind 0.
     */
    public final long secondId;
    public final Object owner;

    public KidCoroutine(Object owner, boolean simulate, long firstId, long secondId, int kind) {
        super();
        this.kind = kind;
        this.owner = owner;
        this.allowNull = simulate;
        this.firstId = firstId;
        this.secondId = secondId;
    }

    @Override
    public final boolean shouldFetch(Object p) {
        switch (this.kind) {
            case 0:
                KidWithClassrooms kidWithClassrooms = (KidWithClassrooms) p;
                // Kind 0 refetches when forced, when no kid row exists yet, or when the kid has
                // zero classrooms. For example, a cached kid with two classrooms and allowNull
                // false skips the request.
                return this.allowNull || kidWithClassrooms == null || kidWithClassrooms.getClassrooms().isEmpty();
            case 1:
                KidWithKidIcons kidWithKidIcons = (KidWithKidIcons) p;
                return this.allowNull || kidWithKidIcons == null;
            default:
                Collection collection = (List) p;
                return this.allowNull || collection == null || collection.isEmpty();
        }
    }

    @Override
    public final kotlinx.coroutines.flow.Flow loadFromDb() {
        switch (this.kind) {
            case 0:
                // distinctUntilChanged drops emissions where Room re-ran the query after a table
                // change but produced an equal result.
                return FlowKt.distinctUntilChanged(((KidRepository) this.owner).kidDao.observeKid(this.firstId, this.secondId));
            case 1: {
                long id = this.firstId;
                KidDao dao = ((KidRepository) this.owner).kidDao;
                // getClass() here only forces a NullPointerException if the DAO field is null.
                dao.getClass();
                RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Kid WHERE kidId = ? LIMIT 1", 1);
                query.bindLong(1, id);
                String[] tableNames = {"KidIcon", "Kid"};
                KidWithRelationsQueryCallable callable = new KidWithRelationsQueryCallable(dao, query, 3);
                // The query re-runs in a transaction whenever the Kid or KidIcon table changes.
                return FlowKt.distinctUntilChanged(CoroutinesRoom.createFlow(dao.database, true, tableNames, callable));
            }
            default: {
                long id = this.firstId;
                ClassroomKidDao dao = ((ClassroomKidSynchronizer) this.owner).classroomKidDao;
                dao.getClass();
                RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM ClassroomKid WHERE kidId = ?", 1);
                query.bindLong(1, id);
                String[] tableNames = {"Classroom", "ClassroomKid"};
                ClassroomKidLoadCallable callable = new ClassroomKidLoadCallable(dao, query, 1);
                // This flow is not passed through distinctUntilChanged, so every invalidation of
                // Classroom or ClassroomKid emits.
                return CoroutinesRoom.createFlow(dao.database, true, tableNames, callable);
            }
        }
    }

    @Override
    public final Object createCall(kotlin.coroutines.Continuation continuation) {
        switch (this.kind) {
            case 0:
                return ((KidRepository) this.owner).kidService.getKid(this.firstId, this.secondId, continuation);
            case 1:
                return ((KidRepository) this.owner).kidService.getKidsWithIcons(this.secondId, continuation);
            default:
                return ((ClassroomKidSynchronizer) this.owner).kidService.getKid(this.secondId, this.firstId, continuation);
        }
    }

    @Override
    public final Object saveCallResult(Object p, kotlin.coroutines.Continuation continuation) {
        switch (this.kind) {
            case 0:
                KidResponse response1 = (KidResponse) p;
                KidRepository repo = (KidRepository) this.owner;
                KidSyncRepository common = repo.commonDatabaseOps;
                common.getClass();
                Object syncResult = common.syncKidClassrooms(response1.getKid(), continuation);
                // A suspended sync returns the COROUTINE_SUSPENDED marker, which must be passed up
                // unchanged so the caller suspends too. Any other return means the sync finished,
                // so the result is replaced by Unit.
                if (syncResult != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    syncResult = Unit.INSTANCE;
                }
                if (syncResult != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return syncResult;
            case 1:
                KidListResponse response = (KidListResponse) p;
                KidRepository repo2 = (KidRepository) this.owner;
                KidSyncRepository common2 = repo2.commonDatabaseOps;
                Object apiResult = common2.syncKids(response, continuation);
                return apiResult != CoroutineSingletons.COROUTINE_SUSPENDED
                        ? Unit.INSTANCE
                        : apiResult;
            default:
                KidResponse response2 = (KidResponse) p;
                ClassroomKidSynchronizer synchronizer = (ClassroomKidSynchronizer) this.owner;
                Object result = synchronizer.syncKidClassrooms(response2, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED
                        ? Unit.INSTANCE
                        : result;
        }
    }

}
