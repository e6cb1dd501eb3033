/*
 * Stores and reads installed app versions in Room's AppVersion table. Reads run synchronously
 * inside a transaction, and writes go through CoroutinesRoom as a suspend call.
 */
package com.sytaria.hiyoko.shared.data.appversion;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import com.sytaria.hiyoko.shared.domain.appversion.AppVersion;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class AppVersionDaoImpl {

    public final RoomDatabase database;

    /**
     * Writes with INSERT OR REPLACE, so a row that clashes with an existing key replaces it
     * instead of failing. It binds appVersion to parameter 1 and installedDateTime to parameter 2.
     */
    public final EntityInsertionAdapter<AppVersion> insertionAdapter;

    public AppVersionDaoImpl(RoomDatabase database) {
        this.database = database;
        insertionAdapter = new EntityInsertionAdapter<AppVersion>(database) {
            @Override protected String createQuery() { return "INSERT OR REPLACE INTO `AppVersion` (`appVersion`,`installedDateTime`) VALUES (?,?)"; }
            @Override protected void bind(SupportSQLiteStatement statement, AppVersion entity) { statement.bindString(1, entity.getAppVersion()); statement.bindString(2, entity.getInstalledDateTime()); }
        };
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
    }

    /**
     * Returns the row with the smallest installedDateTime, or null when the table is empty. The
     * dates are compared as stored text, so the first value in text order wins.
     */
    public final AppVersion getAppVersion() {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM AppVersion ORDER BY installedDateTime ASC LIMIT 1", 0);
        // Room checks that this blocking query is not running on the main thread before it opens
        // the transaction.
        database.assertNotMainThread();
        database.beginTransaction();
        AppVersion result;
        try {
            Cursor cursor = DBUtil.query(database, statement, false);
            try {
                // Both lookups throw if the column is absent from the result, which catches a
                // table that no longer matches this mapping.
                int appVersionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "appVersion");
                int installedDateTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "installedDateTime");
                result = null;
                if (cursor.moveToFirst()) {
                    String appVersion = cursor.isNull(appVersionIndex) ? null : cursor.getString(appVersionIndex);
                    String installedDateTime = cursor.isNull(installedDateTimeIndex) ? null : cursor.getString(installedDateTimeIndex);
                    result = new AppVersion(appVersion, installedDateTime);
                }
                // The transaction is marked successful only after the row has been read. The inner
                // finally closes the cursor and returns the query before endTransaction runs.
                database.setTransactionSuccessful();
            } finally {
                cursor.close();
                statement.release();
            }
        } finally {
            database.endTransaction();
        }
        return result;
    }

    /**
     * The argument is cast to AppVersion, so any other type throws ClassCastException. The
     * returned Object is what the suspend call hands to the coroutine machinery: a suspension
     * marker or Unit.
     */
    public final Object insertAppVersion(Object param, Continuation<? super Unit> continuation) {
        AppVersion appVersion = (AppVersion) param;
        // The true flag asks CoroutinesRoom to run the block in a transaction. The block also
        // opens its own, so the insert commits only when it finishes without throwing.
        return CoroutinesRoom.execute(database, true, () -> {
            database.beginTransaction();
            try {
                insertionAdapter.insert(appVersion);
                database.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                database.endTransaction();
            }
        }, continuation);
    }

}
