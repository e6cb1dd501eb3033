/*
 * Runs one of four delete-all prepared statements, chosen by kind, against the DAO passed in, each
 * inside its own Room transaction. Every branch acquires the DAO's shared statement, begins a
 * transaction, executes the update, marks success and returns Unit.INSTANCE. Its finally block
 * ends the transaction and releases the statement even when execution throws. kind and the object
 * must match, because each branch casts the object to one specific DAO class.
 */
package com.sytaria.hiyoko.shared.data.timeline;

import androidx.room.RoomDatabase;

import com.sytaria.hiyoko.shared.data.user.UserDao;
import com.sytaria.hiyoko.shared.data.user.UserRelationshipWithKidDao;

import java.util.concurrent.Callable;

import kotlin.Unit;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class TimelineTransactionCallable implements Callable<Object> {
    // Selects which DAO's prepared statement is run inside a transaction.
    public final int kind;
    /**
     * Holds whichever DAO the chosen branch casts it to, despite the field name; with kind 2, for
     * example, it must be a UserDao.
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
        switch (kind) {
            // Kind 0 expects a TimelineEventDao_Impl and clears its timeline events.
            case 0:
                TimelineEventDao_Impl timelineEventDao = (TimelineEventDao_Impl) obj;
                // The statement is acquired before the try and released in finally only after
                // endTransaction, so it goes back to the DAO whether the update succeeds or
                // throws.
                SupportSQLiteStatement sharedSQLiteStatementAcquire = timelineEventDao.__preparedStmtOfDeleteAllTimelineEvents.acquire();
                RoomDatabase roomDatabase = timelineEventDao.__db;
                roomDatabase.beginTransaction();
                try {
                    sharedSQLiteStatementAcquire.executeUpdateDelete();
                    // Without marking success, endTransaction in the finally block would roll the
                    // delete back.
                    roomDatabase.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    roomDatabase.endTransaction();
                    timelineEventDao.__preparedStmtOfDeleteAllTimelineEvents.release(sharedSQLiteStatementAcquire);
                }
            // Kind 1 clears the timeline remote keys through the TimelineEventRemoteKeyDao
            // statement.
            case 1:
                TimelineEventRemoteKeyDao timelineEventRemoteKeyDao = (TimelineEventRemoteKeyDao) obj;
                SupportSQLiteStatement sharedSQLiteStatementAcquire2 = timelineEventRemoteKeyDao.__preparedStmtOfDeleteAllRemoteKeys.acquire();
                RoomDatabase roomDatabase2 = timelineEventRemoteKeyDao.__db;
                roomDatabase2.beginTransaction();
                try {
                    sharedSQLiteStatementAcquire2.executeUpdateDelete();
                    roomDatabase2.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    roomDatabase2.endTransaction();
                    timelineEventRemoteKeyDao.__preparedStmtOfDeleteAllRemoteKeys.release(sharedSQLiteStatementAcquire2);
                }
            // Kind 2 runs UserDao's classroom delete-all statement.
            case 2:
                UserDao userDao = (UserDao) obj;
                SupportSQLiteStatement sharedSQLiteStatementAcquire3 = userDao.__preparedStmtOfDeleteAllClassroom.acquire();
                RoomDatabase roomDatabase3 = userDao.__db;
                roomDatabase3.beginTransaction();
                try {
                    sharedSQLiteStatementAcquire3.executeUpdateDelete();
                    roomDatabase3.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    roomDatabase3.endTransaction();
                    userDao.__preparedStmtOfDeleteAllClassroom.release(sharedSQLiteStatementAcquire3);
                }
            // Every kind other than 0, 1 and 2, negative values included, lands here and needs a
            // UserRelationshipWithKidDao; any other object fails with ClassCastException.
            default:
                UserRelationshipWithKidDao userRelationshipWithKidDao = (UserRelationshipWithKidDao) obj;
                SupportSQLiteStatement sharedSQLiteStatementAcquire4 = userRelationshipWithKidDao.__preparedStmtOfDeleteAll.acquire();
                RoomDatabase roomDatabase4 = userRelationshipWithKidDao.__db;
                roomDatabase4.beginTransaction();
                try {
                    sharedSQLiteStatementAcquire4.executeUpdateDelete();
                    roomDatabase4.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    roomDatabase4.endTransaction();
                    userRelationshipWithKidDao.__preparedStmtOfDeleteAll.release(sharedSQLiteStatementAcquire4);
                }
        }
    }
}
