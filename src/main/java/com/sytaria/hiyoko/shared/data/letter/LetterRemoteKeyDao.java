/*
 * Room access to LetterRemoteKey rows by letter id; the constructor prepares an insert adapter and
 * a statement adapter on the same database. findLetterRemoteKey suspends while CoroutinesRoom runs
 * a DatabaseCallable over the already bound query and resumes $completion with its result.
 */
package com.sytaria.hiyoko.shared.data.letter;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.sytaria.hiyoko.shared.data.healtexamination.HealthExaminationSqlStatement;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.coroutines.Continuation;
import androidx.room.util.DBUtil;

public final class LetterRemoteKeyDao {
    public final HealthExaminationSqlStatement healthAdapter;
    public final RoomDatabase database;
    public final com.sytaria.hiyoko.shared.data.documentation.InsertAdapter insertionAdapter;

    public LetterRemoteKeyDao(RoomDatabase __db) {
        super();

        this.database = __db;

        this.insertionAdapter = new com.sytaria.hiyoko.shared.data.documentation.InsertAdapter(__db, 6);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        this.healthAdapter = new HealthExaminationSqlStatement(__db, 6);
    }

    public final Object findLetterRemoteKey(long letterId, Continuation $completion) {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM LetterRemoteKey WHERE letterId =?", 1);
        // Binds letterId to argument 1 and creates the signal used to cancel the query
        _statement.bindLong(1, letterId);
        CancellationSignal cancellationSignal = DBUtil.createCancellationSignal();

        // The callable receives this DAO and the bound statement, so the query text and its single
        // argument are fixed before execution starts.
        com.sytaria.hiyoko.shared.data.documentation.DatabaseCallable callable = new com.sytaria.hiyoko.shared.data.documentation.DatabaseCallable(this, 13,
                _statement);
        // Passing false opens no transaction, and the cancellation signal lets Room stop the
        // running query if the calling coroutine is cancelled.
        return CoroutinesRoom.execute(this.database, false,
                cancellationSignal,
                callable, $completion);
    }
}
