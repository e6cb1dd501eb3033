/*
 * Runs a query whose first column holds one number and turns it into a nullable Boolean. The
 * result is null when no row comes back or the value is NULL, false for 0, and true for any other
 * value, so 1 or 5 both give true. Every branch reads the SchoolCombookDao database and releases
 * the statement when done, so an instance can run only once.
 */
package com.sytaria.hiyoko.shared.data.combook.home;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

public final class PresenceCombookFlagQuery implements Callable {
    /**
     * Only picks a branch. All three branches do the same work.
     */
    public final int kind;
    public final SchoolCombookDao dao;
    public final RoomSQLiteQuery query;

    public PresenceCombookFlagQuery(SchoolCombookDao schoolCombookDao, RoomSQLiteQuery query, int kind) {
        this.kind = kind;
        this.dao = schoolCombookDao;
        this.query = query;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                RoomDatabase roomDatabase = this.dao.database;
                RoomSQLiteQuery statement = this.query;
                Cursor query = DBUtil.query(roomDatabase, statement, false);
                try {
                    Boolean bool = null;
                    // Only the first row is read, and any later rows are ignored.
                    if (query.moveToFirst()) {
                        // The value is read by position, so the SELECT must put the flag in its
                        // first column.
                        Integer num = query.isNull(0) ? null : Integer.valueOf(query.getInt(0));
                        if (num != null) {
                            bool = Boolean.valueOf(num.intValue() != 0);
                        }
                    }
                    return bool;
                } finally {
                    query.close();
                    // Releasing in finally returns the statement to Room's pool even when reading
                    // fails.
                    statement.release();
                }
            case 1:
                RoomDatabase roomDatabase2 = this.dao.database;
                RoomSQLiteQuery statement2 = this.query;
                Cursor query2 = DBUtil.query(roomDatabase2, statement2, false);
                try {
                    Boolean bool2 = null;
                    if (query2.moveToFirst()) {
                        Integer num2 = query2.isNull(0) ? null : Integer.valueOf(query2.getInt(0));
                        if (num2 != null) {
                            bool2 = Boolean.valueOf(num2.intValue() != 0);
                        }
                    }
                    return bool2;
                } finally {
                    query2.close();
                    statement2.release();
                }
            default:
                RoomDatabase roomDatabase3 = this.dao.database;
                RoomSQLiteQuery statement3 = this.query;
                Cursor query3 = DBUtil.query(roomDatabase3, statement3, false);
                try {
                    Boolean bool3 = null;
                    if (query3.moveToFirst()) {
                        Integer num3 = query3.isNull(0) ? null : Integer.valueOf(query3.getInt(0));
                        if (num3 != null) {
                            bool3 = Boolean.valueOf(num3.intValue() != 0);
                        }
                    }
                    return bool3;
                } finally {
                    query3.close();
                    statement3.release();
                }
        }
    }
}
