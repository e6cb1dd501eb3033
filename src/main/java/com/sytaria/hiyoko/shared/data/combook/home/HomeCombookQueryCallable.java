/*
 * Reads a single HomeCombook-related row through a prepared Room query and turns it into a domain
 * object. The operation number picks one of two readers. Operation 0 reads five columns by
 * position inside a transaction and returns a HomeCombookSummary. Every other value maps the
 * columns by name into a full HomeCombook without a transaction. Both readers return null when the
 * query yields no row, and both close the cursor and release the query when they finish.
 */
package com.sytaria.hiyoko.shared.data.combook.home;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.sytaria.hiyoko.shared.domain.combook.home.HomeCombook;
import com.sytaria.hiyoko.shared.domain.combook.home.HomeCombookSummary;

import java.util.concurrent.Callable;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import androidx.room.RoomSQLiteQuery;

public final class HomeCombookQueryCallable
implements Callable<Object> {
    // Selects which query call() runs.
    public final int operation;
    public final CloudMessageSender owner;
    public final RoomSQLiteQuery query;

    /**
     * The query arrives with its arguments already bound; this class only runs it and never
     * changes it.
     */
    public HomeCombookQueryCallable(CloudMessageSender owner, RoomSQLiteQuery query, int operation) {
        this.operation = operation;
        this.owner = owner;
        this.query = query;
    }

    @Override
    public final Object call() {
        switch (this.operation) {
            // This reader relies on the query's select list order: id, a nullable text, a 0/1 flag
            // and two nullable numbers, at cursor positions 0 to 4.
            case 0: {
                RoomSQLiteQuery query = this.query;
                RoomDatabase roomDatabase = (RoomDatabase) this.owner.database;
                // The read happens inside a transaction, so all five columns come from one
                // consistent view even if the query spans tables.
                roomDatabase.beginTransaction();
                Object result;
                try {
                    Cursor cursor = DBUtil.query(roomDatabase, query, false);
                    try {
                        result = null;
                        // Only the first row is used; any more rows are ignored, and an empty
                        // cursor leaves the result null.
                        if (cursor.moveToFirst()) {
                            long id = cursor.getLong(0);
                            String text = cursor.isNull(1) ? null : cursor.getString(1);
                            boolean flag = cursor.getInt(2) != 0;
                            // The isNull check keeps a NULL column as a null Long. Without it,
                            // getLong would return 0 and a missing value could not be told apart
                            // from zero.
                            Long firstValue = cursor.isNull(3) ? null : Long.valueOf(cursor.getLong(3));
                            Long secondValue = cursor.isNull(4) ? null : Long.valueOf(cursor.getLong(4));
                            result = new HomeCombookSummary(id, text, flag, firstValue, secondValue);
                        }
                        // Success is marked only after the row is read. If reading throws, the
                        // transaction ends without that mark.
                        roomDatabase.setTransactionSuccessful();
                    } finally {
                        cursor.close();
                        // release returns the query to Room's pool, so this callable's query must
                        // not be used after call() returns.
                        query.release();
                    }
                } finally {
                    roomDatabase.endTransaction();
                }
                return result;
            }
            // Every operation other than 0 lands here and reads a full HomeCombook by column name
            // instead of by position.
            default: {
                RoomDatabase roomDatabase = (RoomDatabase) this.owner.database;
                RoomSQLiteQuery query = this.query;
                Cursor cursor = DBUtil.query(roomDatabase, query, false);
                Object result;
                try {
                    // Looking columns up by name makes the select order irrelevant. A missing
                    // column throws an IllegalArgumentException before any row is read.
                    int homeCombookIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "homeCombookId");
                    int combookIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "combookId");
                    int schoolIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "schoolId");
                    int homeCombookKidIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "homeCombookKidId");
                    int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date");
                    int isDraftIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isDraft");
                    int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
                    int submittedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "submittedAt");
                    int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
                    int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
                    result = null;
                    if (cursor.moveToFirst()) {
                        long homeCombookId = cursor.getLong(homeCombookIdIndex);
                        long combookId = cursor.getLong(combookIdIndex);
                        long schoolId = cursor.getLong(schoolIdIndex);
                        long homeCombookKidId = cursor.getLong(homeCombookKidIdIndex);
                        String date = cursor.isNull(dateIndex) ? null : cursor.getString(dateIndex);
                        // A stored 1 reads as true and a stored 0 as false, which mirrors how the
                        // insert adapter writes isDraft.
                        boolean isDraft = cursor.getInt(isDraftIndex) != 0;
                        long userId = cursor.getLong(userIdIndex);
                        String submittedAt = cursor.isNull(submittedAtIndex) ? null : cursor.getString(submittedAtIndex);
                        String createdAt = cursor.isNull(createdAtIndex) ? null : cursor.getString(createdAtIndex);
                        String updatedAt = cursor.isNull(updatedAtIndex) ? null : cursor.getString(updatedAtIndex);
                        // The three nulls fill constructor arguments that have no column in this
                        // table. Only the ten stored columns come from the cursor.
                        result = new HomeCombook(
                                homeCombookId,
                                combookId,
                                schoolId,
                                homeCombookKidId,
                                date,
                                isDraft,
                                userId,
                                submittedAt,
                                null,
                                null,
                                null,
                                createdAt,
                                updatedAt
                        );
                    }
                } finally {
                    // The cursor is closed and the query released even when a column lookup
                    // throws, so neither stays open after a failure.
                    cursor.close();
                    query.release();
                }
                return result;
            }
        }
    }
}
