package com.sytaria.hiyoko.shared.data.attendance;

import android.database.Cursor;

import androidx.room.H;
import androidx.room.RoomDatabase;

import com.google.android.gms.internal.measurement.Z0;
import com.sytaria.hiyoko.shared.domain.attendance.AttendanceRead;

import java.util.concurrent.atomic.AtomicBoolean;

public final class AttendanceReadDaoImpl {

    public final RoomDatabase database;
    public final androidx.work.impl.model.a insertionAdapter;

    public AttendanceReadDaoImpl(RoomDatabase database) {
        this.database = database;
        insertionAdapter = new androidx.work.impl.model.a(database, 7);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
    }

    /**
     * Returns the first row for this user and family, or null when none exists. Unlike
     * getAppVersion, no transaction is opened.
     */
    public final AttendanceRead getAttendanceRead(long loggedInUserId, long familyId) {
        String executeSql = "SELECT * FROM AttendanceRead WHERE loggedInUserId = ? AND familyId = ? LIMIT 1";
        H statement = H.a(2, executeSql);
        // Binding indexes start at 1, following the order of the placeholders in the SQL.
        statement.b0(1, loggedInUserId);
        statement.b0(2, familyId);
        database.b();
        AttendanceRead result;
        Cursor cursor = com.google.android.play.core.appupdate.c.K(database, statement, false);

        try {
            int familyId2 = Z0.E(cursor, "familyId");
            int userIdIndex = Z0.E(cursor, "loggedInUserId");
            int dateIndex = Z0.E(cursor, "dateOfLastReadMissingAttendance");

            result = null;
            if (cursor.moveToFirst()) {
                // The numeric columns are read without a null check, so a null value comes back as
                // 0.
                long id = cursor.getLong(familyId2);
                long userId = cursor.getLong(userIdIndex);
                String date = cursor.isNull(dateIndex) ? null : cursor.getString(dateIndex);
                result = new AttendanceRead(id, userId, date);
            }
        } finally {
            cursor.close();
            statement.i();
        }

        return result;
    }

}
