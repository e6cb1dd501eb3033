/*
 * Reads and writes the AttendanceRead table, which records per user and family the date of the
 * last read missing-attendance notice. Writes replace conflicting rows, and reads return at most
 * one row or null.
 */
package com.sytaria.hiyoko.shared.data.attendance;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;

import androidx.room.util.CursorUtil;
import com.sytaria.hiyoko.shared.domain.attendance.AttendanceRead;

import java.util.concurrent.atomic.AtomicBoolean;
import androidx.room.util.DBUtil;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class AttendanceReadDaoImpl {

    public final RoomDatabase database;
    /**
     * Uses INSERT OR REPLACE with familyId, loggedInUserId and the date bound to parameters 1 to
     * 3. Saving again for the same key overwrites the stored date.
     */
    public final EntityInsertionAdapter<AttendanceRead> insertionAdapter;

    public AttendanceReadDaoImpl(RoomDatabase database) {
        this.database = database;
        insertionAdapter = new EntityInsertionAdapter<AttendanceRead>(database) {
            @Override protected String createQuery() { return "INSERT OR REPLACE INTO `AttendanceRead` (`familyId`,`loggedInUserId`,`dateOfLastReadMissingAttendance`) VALUES (?,?,?)"; }
            @Override protected void bind(SupportSQLiteStatement statement, AttendanceRead entity) { statement.bindLong(1, entity.getFamilyId()); statement.bindLong(2, entity.getLoggedInUserId()); statement.bindString(3, entity.getDateOfLastReadMissingAttendance()); }
        };
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
    }

    /**
     * The user id comes first in this signature while familyId is the table's first column, so
     * callers must pass the two longs in this order or the lookup silently misses.
     */
    public final AttendanceRead getAttendanceRead(long loggedInUserId, long familyId) {
        String executeSql = "SELECT * FROM AttendanceRead WHERE loggedInUserId = ? AND familyId = ? LIMIT 1";
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(executeSql, 2);
        statement.bindLong(1, loggedInUserId);
        statement.bindLong(2, familyId);
        // Unlike getAppVersion, this blocking read runs without an explicit transaction, but Room
        // still rejects it on the main thread.
        database.assertNotMainThread();
        AttendanceRead result;
        Cursor cursor = DBUtil.query(database, statement, false);

        try {
            int familyId2 = CursorUtil.getColumnIndexOrThrow(cursor, "familyId");
            int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "loggedInUserId");
            int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dateOfLastReadMissingAttendance");

            result = null;
            // When no row matches, moveToFirst fails and null is returned. Only the date column is
            // checked for null; the two ids are read directly as longs.
            if (cursor.moveToFirst()) {
                long id = cursor.getLong(familyId2);
                long userId = cursor.getLong(userIdIndex);
                String date = cursor.isNull(dateIndex) ? null : cursor.getString(dateIndex);
                result = new AttendanceRead(id, userId, date);
            }
        } finally {
            // The cursor is closed and the pooled query released even if reading a column throws.
            cursor.close();
            statement.release();
        }

        return result;
    }

}
