package com.sytaria.hiyoko.shared.data.letter;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.sytaria.hiyoko.shared.data.healtexamination.HealthExaminationSqlStatement;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.coroutines.Continuation;

/**
 * Room access for LetterRemoteKey rows.
 */
public final class LetterRemoteKeyDao {
    public final HealthExaminationSqlStatement healthAdapter;
    public final RoomDatabase database;
    public final com.sytaria.hiyoko.shared.data.documentation.DocumentationDao insertionAdapter;

    public LetterRemoteKeyDao(RoomDatabase __db) {
        super();

        this.database = __db;

        this.insertionAdapter = new com.sytaria.hiyoko.shared.data.documentation.DocumentationDao(__db, 6);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        this.healthAdapter = new HealthExaminationSqlStatement(__db, 6);
    }

    /**
     * Suspends until the key row is read; the query is cancelled with the coroutine.
     */
    public final Object findLetterRemoteKey(long letterId, Continuation $completion) {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.a(1, "SELECT * FROM LetterRemoteKey WHERE letterId =?");
        // Binds letterId to argument 1 and creates the signal used to cancel the query
        CancellationSignal cancellationSignal = com.google.android.datatransport.runtime.a.c(_statement, 1, letterId);

        com.sytaria.hiyoko.shared.data.documentation.DatabaseCallable callable = new com.sytaria.hiyoko.shared.data.documentation.DatabaseCallable(this, 13,
                _statement);
        // false runs the query outside a transaction.
        return CoroutinesRoom.c(this.database, false,
                cancellationSignal,
                callable, $completion);
    }
}
