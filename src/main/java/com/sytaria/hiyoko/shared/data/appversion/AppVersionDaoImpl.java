package com.sytaria.hiyoko.shared.data.appversion;

import android.database.Cursor;

import androidx.loader.content.b;
import androidx.room.CoroutinesRoom;
import androidx.room.H;
import androidx.room.RoomDatabase;

import com.google.android.gms.internal.measurement.Z0;
import com.google.android.play.core.appupdate.c;
import com.sytaria.hiyoko.shared.domain.appversion.AppVersion;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.coroutines.e;

public final class AppVersionDaoImpl {

    public final RoomDatabase database;

    public final androidx.work.impl.model.a insertionAdapter;

    public AppVersionDaoImpl(RoomDatabase database) {
        this.database = database;
        insertionAdapter = new androidx.work.impl.model.a(database, 6);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
    }

    /**
     * Returns the row with the earliest installedDateTime, or null when the table is empty.
     */
    public final AppVersion getAppVersion() {
        H statement = H.a(0, "SELECT * FROM AppVersion ORDER BY installedDateTime ASC LIMIT 1");
        // b() checks that the database is open before the query runs inside a transaction.
        database.b();
        database.c();
        AppVersion result;
        try {
            // The false argument asks for a cursor that is not copied into memory, so it must be
            // closed in the finally block below.
            Cursor cursor = c.K(database, statement, false);
            try {
                int appVersionIndex = Z0.E(cursor, "appVersion");
                int installedDateTimeIndex = Z0.E(cursor, "installedDateTime");
                result = null;
                if (cursor.moveToFirst()) {
                    // Null columns map to null fields rather than to empty strings.
                    String appVersion = cursor.isNull(appVersionIndex) ? null : cursor.getString(appVersionIndex);
                    String installedDateTime = cursor.isNull(installedDateTimeIndex) ? null : cursor.getString(installedDateTimeIndex);
                    result = new AppVersion(appVersion, installedDateTime);
                }
                database.m();
            } finally {
                cursor.close();
                // The query statement is released even when the query throws.
                statement.i();
            }
        } finally {
            database.i();
        }
        return result;
    }

    public final Object insertAppVersion(Object param, e<? super Unit> continuation) {
        AppVersion appVersion = (AppVersion) param;
        // The insert runs on Room's coroutine executor; the cast to AppVersion fails if param has
        // any other type.
        return CoroutinesRoom.b(database, new b(this, 8, appVersion), continuation);
    }

}
