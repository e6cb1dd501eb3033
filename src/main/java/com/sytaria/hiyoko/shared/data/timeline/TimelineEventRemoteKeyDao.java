package com.sytaria.hiyoko.shared.data.timeline;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.H;
import androidx.room.RoomDatabase;

import com.sytaria.hiyoko.shared.data.documentation.InsertAdapter;
import com.sytaria.hiyoko.shared.data.healtexamination.SharedStatement;
import com.sytaria.hiyoko.shared.data.survey.DaoCallable;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Data access for the remote paging keys attached to timeline events.
 */
public final class TimelineEventRemoteKeyDao {
    public final RoomDatabase __db;
    public final InsertAdapter __insertAdapterOfTimelineEventRemoteKey;
    public final SharedStatement __preparedStmtOfDeleteAllRemoteKeys;

    public TimelineEventRemoteKeyDao(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertAdapterOfTimelineEventRemoteKey = new InsertAdapter(roomDatabase, 18);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        this.__preparedStmtOfDeleteAllRemoteKeys = new SharedStatement(roomDatabase, 27);
    }

    /**
     * Looks up the key for one event id; the query has one bound argument at position 1.
     */
    public final Object getRemoteKeyByTimelineEventId(long timelineEventId, kotlin.coroutines.e continuation) {
        H query = H.a(1, "SELECT * FROM TimelineEventRemoteKey WHERE timelineEventId = ?");
        // Binds the id into the query and produces the cancellation signal that lets the coroutine
        // abort the read.
        CancellationSignal signal = com.google.android.datatransport.runtime.a.c(query, 1, timelineEventId);
        DaoCallable callable = new DaoCallable(this, 8, query);
        // The false flag runs the read outside a transaction.
        return CoroutinesRoom.c(this.__db, false, signal, callable, continuation);
    }
}
