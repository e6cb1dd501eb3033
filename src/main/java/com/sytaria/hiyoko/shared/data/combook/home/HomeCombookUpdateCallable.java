/*
 * Runs the shared four-placeholder HomeCombook delete that the owner keeps in uptimeMillis, using
 * the values captured at construction. The callable acquires the shared statement and binds two
 * longs and two nullable strings in order. It then executes the statement in a transaction and
 * releases the statement in the finally block, so the next caller can acquire it again.
 */
package com.sytaria.hiyoko.shared.data.combook.home;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

import kotlin.Unit;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.SharedSQLiteStatement;

public final class HomeCombookUpdateCallable implements Callable<Object> {
    public final CloudMessageSender owner;
    public final long schoolId;
    public final long combookId;
    public final String date;
    public final String submittedAt;

    public HomeCombookUpdateCallable(CloudMessageSender owner, long schoolId, long combookId, String date, String submittedAt) {
        this.owner = owner;
        this.schoolId = schoolId;
        this.combookId = combookId;
        this.date = date;
        this.submittedAt = submittedAt;
    }

    @Override
    public final Object call() {
        CloudMessageSender owner = this.owner;
        // A SharedSQLiteStatement compiles its SQL once and hands out the same statement. The
        // acquire and release pair must bracket every use.
        SharedSQLiteStatement statementHolder = (SharedSQLiteStatement) owner.uptimeMillis;
        SupportSQLiteStatement statement = statementHolder.acquire();
        // The fields bind to the placeholders in declaration order: schoolId to 1, combookId to 2,
        // date to 3 and submittedAt to 4.
        statement.bindLong(1, this.schoolId);
        statement.bindLong(2, this.combookId);
        String date = this.date;
        // A null bound into BETWEEN makes the comparison NULL in SQLite, so no row matches and
        // nothing is deleted.
        if (date == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, date);
        }
        String submittedAt = this.submittedAt;
        if (submittedAt == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, submittedAt);
        }
        RoomDatabase roomDatabase = (RoomDatabase) owner.database;
        roomDatabase.beginTransaction();
        try {
            // The count of deleted rows is ignored; the caller only gets Unit.
            statement.executeUpdateDelete();
            roomDatabase.setTransactionSuccessful();
            return Unit.INSTANCE;
        }
        finally {
            roomDatabase.endTransaction();
            // The statement is released after the transaction ends, even when the delete throws,
            // so it is never left acquired.
            statementHolder.release(statement);
        }
    }
}
