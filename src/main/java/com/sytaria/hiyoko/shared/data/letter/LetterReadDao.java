/*
 * Room lookup of a stored letter-read row for one letter, user and school, mapped to
 * LetterDetailParams; the constructor also prepares an insert adapter on the same database.
 * findLetterRead blocks its caller, binds three ids, reads at most one row inside its own
 * transaction and returns null when nothing matches.
 */
package com.sytaria.hiyoko.shared.data.letter;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;
import com.sytaria.hiyoko.shared.domain.letter.LetterDetailParams;

import java.util.concurrent.atomic.AtomicBoolean;
import androidx.room.util.DBUtil;

public final class LetterReadDao {
    public final RoomDatabase database;
    public final com.sytaria.hiyoko.shared.data.documentation.InsertAdapter insertionAdapter;

    public LetterReadDao(RoomDatabase __db) {
        super();

        this.database = __db;

        this.insertionAdapter = new com.sytaria.hiyoko.shared.data.documentation.InsertAdapter(__db, 4);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
    }

    /**
     * Binds follow the placeholder order letterId, loggedInUserId, letterSchoolId; letterKidId is
     * not a filter but is read back from the matched row.
     */
    public final LetterDetailParams findLetterRead(long letterId, long loggedInUserId, long letterSchoolId) {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM LetterRead WHERE letterId= ? AND loggedInUserId= ? AND letterSchoolId = ?", 3);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, letterId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, loggedInUserId);
        _argIndex = 3;
        _statement.bindLong(_argIndex, letterSchoolId);
        // Room throws here on the main thread unless the database allows main-thread queries, so
        // call this from a background thread.
        this.database.assertNotMainThread();
        this.database.beginTransaction();

        LetterDetailParams _result;
        try {
            Cursor _cursor = DBUtil.query(this.database, _statement, false);
            try {
                // Columns are found by name, so a missing column throws IllegalArgumentException
                // rather than mapping the wrong field.
                int _cursorIndexOfLetterId = CursorUtil.getColumnIndexOrThrow(_cursor, "letterId");
                int _cursorIndexOfLetterSchoolId = CursorUtil.getColumnIndexOrThrow(_cursor, "letterSchoolId");
                int _cursorIndexOfLetterKidId = CursorUtil.getColumnIndexOrThrow(_cursor, "letterKidId");
                int _cursorIndexOfLoggedInUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "loggedInUserId");
                // Only the first matching row is used; any further matches are ignored.
                if (_cursor.moveToFirst()) {
                    long _tmpLetterId = _cursor.getLong(_cursorIndexOfLetterId);
                    long _tmpLetterSchoolId = _cursor.getLong(_cursorIndexOfLetterSchoolId);
                    long _tmpLetterKidId = _cursor.getLong(_cursorIndexOfLetterKidId);
                    long _tmpLoggedInUserId = _cursor.getLong(_cursorIndexOfLoggedInUserId);
                    _result = new LetterDetailParams(_tmpLetterId, _tmpLetterSchoolId, _tmpLetterKidId, _tmpLoggedInUserId);
                } else {
                    _result = null;
                }

                this.database.setTransactionSuccessful();
            } finally {
                // Cursor and statement are freed before endTransaction even when reading throws,
                // in which case setTransactionSuccessful was skipped.
                _cursor.close();
                _statement.release();
            }
        } finally {
            this.database.endTransaction();
        }

        return _result;
    }
}
