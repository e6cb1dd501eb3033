/*
 * Room data access for KidMemoryDataRequestOrUpdateRead rows, sharing one RoomDatabase between a
 * suspending insert and a blocking lookup. insertRequestOrUpdate hands the row to a
 * DatabaseCallable and lets CoroutinesRoom run it inside a transaction. findRequestOrUpdate binds
 * five filters, reads at most one row inside its own transaction and maps it back to the model.
 * The enum column is stored as its name text, so convertMemoryDataTypeToString and the reading
 * branch in findRequestOrUpdate must change together whenever MemoryDataType does.
 */
package com.sytaria.hiyoko.shared.data.kiddatarequest;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;
import com.sytaria.hiyoko.shared.domain.kidmemory.model.KidMemoryDataRequestOrUpdateRead;
import com.sytaria.hiyoko.shared.domain.kidmemory.model.MemoryDataType;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.coroutines.Continuation;
import androidx.room.util.DBUtil;

public final class KidMemoryDataRequestOrUpdateDao {
    public final RoomDatabase __db;
    public final com.sytaria.hiyoko.shared.data.agreement.RoomEntityInsertAdapter insertionAdapter;

    public KidMemoryDataRequestOrUpdateDao(RoomDatabase __db) {
        super();

        this.__db = __db;


        this.insertionAdapter = new com.sytaria.hiyoko.shared.data.agreement.RoomEntityInsertAdapter(this,
                __db, 20);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
    }

    /**
     * The item is cast before any database work, so a value of another type fails with
     * ClassCastException at once; passing true to CoroutinesRoom.execute runs the callable in a
     * transaction and resumes $completion with its result.
     */
    public final Object insertRequestOrUpdate(Object item,
                                              Continuation $completion) {
        KidMemoryDataRequestOrUpdateRead read = (KidMemoryDataRequestOrUpdateRead) item;
        com.sytaria.hiyoko.shared.data.documentation.DatabaseCallable callable = new com.sytaria.hiyoko.shared.data.documentation.DatabaseCallable(this, 9,
                read);
        return CoroutinesRoom.execute(__db, true, callable, $completion);
    }

    /**
     * Blocks the calling thread and returns null when no row matches all five values; if several
     * match, only the first the cursor yields is mapped.
     */
    public final KidMemoryDataRequestOrUpdateRead findRequestOrUpdate(long id,
                                                                      long loggedInUserId,
                                                                      long kidId,
                                                                      long schoolId,
                                                                      MemoryDataType memoryDataType) {
        // Placeholder order is id, loggedInUserId, memoryDataType, kidId, schoolId, not the
        // parameter order, so the binds below follow the SQL.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM KidMemoryDataRequestOrUpdateRead WHERE id= ? AND loggedInUserId= ? AND memoryDataType = ? AND kidId = ? AND schoolId =?", 5);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        _argIndex = 2;
        _statement.bindLong(_argIndex, loggedInUserId);
        _argIndex = 3;
        // A null type binds SQL NULL, and "memoryDataType = NULL" is never true in SQL, so a null
        // argument always gives a null result.
        if (memoryDataType == null) {
            _statement.bindNull(_argIndex);
        } else {
            String _tmp = convertMemoryDataTypeToString(memoryDataType);
            _statement.bindString(_argIndex, _tmp);
        }

        _argIndex = 4;
        _statement.bindLong(_argIndex, kidId);
        _argIndex = 5;
        _statement.bindLong(_argIndex, schoolId);
        // Room throws here on the main thread unless the database allows main-thread queries.
        __db.assertNotMainThread();
        __db.beginTransaction();

        KidMemoryDataRequestOrUpdateRead _result;
        try {
            Cursor _cursor = DBUtil.query(this.__db, _statement, false);
            try {
                // Columns are found by name, so a schema lacking any of these five throws
                // IllegalArgumentException instead of mapping wrong fields.
                int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                int _cursorIndexOfSchoolId = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolId");
                int _cursorIndexOfKidId = CursorUtil.getColumnIndexOrThrow(_cursor, "kidId");
                int _cursorIndexOfLoggedInUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "loggedInUserId");
                int _cursorIndexOfMemoryDataType = CursorUtil.getColumnIndexOrThrow(_cursor, "memoryDataType");
                if (_cursor.moveToFirst()) {
                    long _tmpId = _cursor.getLong(_cursorIndexOfId);
                    long _tmpSchoolId = _cursor.getLong(_cursorIndexOfSchoolId);
                    long _tmpKidId = _cursor.getLong(_cursorIndexOfKidId);
                    long _tmpLoggedInUserId = _cursor.getLong(_cursorIndexOfLoggedInUserId);
                    String _tmpMemoryDataType = _cursor.getString(_cursorIndexOfMemoryDataType);
                    MemoryDataType _tmpMemoryDataType_1 = null;
                    // Stored text maps back by exact, case-sensitive match: "UPDATE" gives UPDATE,
                    // "REQUEST" gives REQUEST, a NULL column gives null, and anything else, such
                    // as "update", throws.
                    if (_tmpMemoryDataType != null) {
                        if (_tmpMemoryDataType.equals("UPDATE")) {
                            _tmpMemoryDataType_1 = MemoryDataType.UPDATE;
                        } else if (_tmpMemoryDataType.equals("REQUEST")) {
                            _tmpMemoryDataType_1 = MemoryDataType.REQUEST;
                        } else {
                            // The exception escapes after both finally blocks run, so the cursor
                            // and statement are freed and the transaction ends without being
                            // marked successful.
                            throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _tmpMemoryDataType);
                        }
                    }

                    _result = new KidMemoryDataRequestOrUpdateRead(_tmpId, _tmpSchoolId, _tmpKidId, _tmpLoggedInUserId, _tmpMemoryDataType_1);
                } else {
                    _result = null;
                }

                this.__db.setTransactionSuccessful();
            } finally {
                _cursor.close();
                _statement.release();
            }
        } finally {
            this.__db.endTransaction();
        }
        return _result;
    }

    /**
     * Inverse of the reading branch in findRequestOrUpdate: REQUEST becomes "REQUEST", UPDATE
     * becomes "UPDATE", and null stays null so the caller can bind SQL NULL.
     */
    public static String convertMemoryDataTypeToString(MemoryDataType memoryDataType) {
        if (memoryDataType == null) {
            return null;
        }
        switch (memoryDataType) {
            case REQUEST:
                return "REQUEST";
            case UPDATE:
                return "UPDATE";
            // Reached only if MemoryDataType gains a constant not listed here; the message names
            // it.
            default:
                throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + memoryDataType);
        }
    }
}
