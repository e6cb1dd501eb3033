package com.sytaria.hiyoko.shared.data.timeline;

import androidx.room.RoomDatabase;

import com.sytaria.hiyoko.shared.data.user.UserDao;
import com.sytaria.hiyoko.shared.data.user.UserRelationshipWithKidDao;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * One callable type for several delete-all statements; kind chooses which DAO the object is cast
 * to.
 */
public final class TimelineTransactionCallable implements Callable<Object> {
    // Selects which DAO's prepared statement is run inside a transaction.
    public final int kind;
    /**
     * Despite its name this holds whichever DAO kind selects, so it must match kind or the cast
     * fails.
     */
    public final Object timelineEventRemoteKeyDao;

    public TimelineTransactionCallable(int kind, Object obj) {
        this.kind = kind;
        this.timelineEventRemoteKeyDao = obj;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        int kind = this.kind;
        Object obj = this.timelineEventRemoteKeyDao;
        // Kinds 0, 1 and 2 are explicit; every other value is treated as the relationship DAO.
        switch (kind) {
            case 0:
                TimelineEventDao timelineEventDao = (TimelineEventDao) obj;
                // The shared statement is acquired before the transaction opens and handed back in
                // finally, so it is returned even if the delete throws.
                androidx.sqlite.db.framework.h sharedSQLiteStatementAcquire = timelineEventDao.__preparedStmtOfDeleteAllTimelineEvents.a();
                RoomDatabase roomDatabase = timelineEventDao.__db;
                roomDatabase.c();
                try {
                    sharedSQLiteStatementAcquire.b();
                    // Marking success before ending is what commits; if execution throws, ending
                    // without it rolls back.
                    roomDatabase.m();
                    return Unit.INSTANCE;
                } finally {
                    // Ending the transaction comes before releasing the statement so the statement
                    // is not reused while the transaction is still open.
                    roomDatabase.i();
                    timelineEventDao.__preparedStmtOfDeleteAllTimelineEvents.c(sharedSQLiteStatementAcquire);
                }
            case 1:
                TimelineEventRemoteKeyDao timelineEventRemoteKeyDao = (TimelineEventRemoteKeyDao) obj;
                androidx.sqlite.db.framework.h sharedSQLiteStatementAcquire2 = timelineEventRemoteKeyDao.__preparedStmtOfDeleteAllRemoteKeys.a();
                RoomDatabase roomDatabase2 = timelineEventRemoteKeyDao.__db;
                roomDatabase2.c();
                try {
                    sharedSQLiteStatementAcquire2.b();
                    roomDatabase2.m();
                    return Unit.INSTANCE;
                } finally {
                    roomDatabase2.i();
                    timelineEventRemoteKeyDao.__preparedStmtOfDeleteAllRemoteKeys.c(sharedSQLiteStatementAcquire2);
                }
            case 2:
                UserDao userDao = (UserDao) obj;
                androidx.sqlite.db.framework.h sharedSQLiteStatementAcquire3 = userDao.__preparedStmtOfDeleteAllClassroom.a();
                RoomDatabase roomDatabase3 = userDao.__db;
                roomDatabase3.c();
                try {
                    sharedSQLiteStatementAcquire3.b();
                    roomDatabase3.m();
                    return Unit.INSTANCE;
                } finally {
                    roomDatabase3.i();
                    userDao.__preparedStmtOfDeleteAllClassroom.c(sharedSQLiteStatementAcquire3);
                }
            default:
                UserRelationshipWithKidDao userRelationshipWithKidDao = (UserRelationshipWithKidDao) obj;
                androidx.sqlite.db.framework.h sharedSQLiteStatementAcquire4 = userRelationshipWithKidDao.__preparedStmtOfDeleteAll.a();
                RoomDatabase roomDatabase4 = userRelationshipWithKidDao.__db;
                roomDatabase4.c();
                try {
                    sharedSQLiteStatementAcquire4.b();
                    roomDatabase4.m();
                    return Unit.INSTANCE;
                } finally {
                    roomDatabase4.i();
                    userRelationshipWithKidDao.__preparedStmtOfDeleteAll.c(sharedSQLiteStatementAcquire4);
                }
        }
    }
}
