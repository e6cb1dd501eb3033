/*
 * Room data-access object for the TimelineEventRemoteKey table, holding one database plus an
 * insert adapter and a prepared delete-all statement built from it. A lookup binds its argument
 * into a RoomSQLiteQuery and hands it to a DaoCallable, which CoroutinesRoom executes while the
 * caller suspends.
 */
package com.sytaria.hiyoko.shared.data.timeline;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;

import com.sytaria.hiyoko.shared.data.documentation.InsertAdapter;
import com.sytaria.hiyoko.shared.data.healtexamination.HealthExaminationSqlStatement;
import com.sytaria.hiyoko.shared.data.survey.DaoCallable;

import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.coroutines.Continuation;
import androidx.room.util.DBUtil;

public final class TimelineEventRemoteKeyDao {
    public final RoomDatabase __db;
    public final InsertAdapter __insertAdapterOfTimelineEventRemoteKey;
    public final HealthExaminationSqlStatement __preparedStmtOfDeleteAllRemoteKeys;

    public TimelineEventRemoteKeyDao(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertAdapterOfTimelineEventRemoteKey = new InsertAdapter(roomDatabase, 18);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        // TimelineTransactionCallable kind 1 acquires this statement and runs it inside a
        // transaction.
        this.__preparedStmtOfDeleteAllRemoteKeys = new HealthExaminationSqlStatement(roomDatabase, 27);
    }

    /**
     * Builds a one-argument query and binds the id at index 1, because SQLite parameters are
     * 1-based. It runs with false (no transaction) and a cancellation signal, so cancelling the
     * coroutine can abort the read; the DaoCallable with selector 8 produces the result.
     */
    public final Object getRemoteKeyByTimelineEventId(long timelineEventId, Continuation continuation) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM TimelineEventRemoteKey WHERE timelineEventId = ?", 1);
        query.bindLong(1, timelineEventId);
        CancellationSignal signal = DBUtil.createCancellationSignal();
        DaoCallable callable = new DaoCallable(this, 8, query);
        return CoroutinesRoom.execute(this.__db, false, signal, callable, continuation);
    }
}
