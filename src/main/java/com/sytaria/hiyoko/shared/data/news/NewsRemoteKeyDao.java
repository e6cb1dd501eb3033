/*
 * Reads news remote keys from Room. getRemoteKeyByNewsId binds a news id into a one-parameter
 * SELECT on NewsRemoteKey and runs it through CoroutinesRoom as a cancellable suspend call. Row
 * handling is left to a DatabaseCallable given this DAO, the code 17 and the query. The
 * constructor builds two helpers on the same database with the integer 9.
 */
package com.sytaria.hiyoko.shared.data.news;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.sytaria.hiyoko.shared.data.documentation.DatabaseCallable;
import com.sytaria.hiyoko.shared.data.documentation.InsertAdapter;
import com.sytaria.hiyoko.shared.data.healtexamination.HealthExaminationSqlStatement;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.coroutines.Continuation;
import androidx.room.util.DBUtil;

public final class NewsRemoteKeyDao {
    public final RoomDatabase database;
    public final InsertAdapter documentationDao;
    public final HealthExaminationSqlStatement healthExaminationDao;

    public NewsRemoteKeyDao(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.documentationDao = new InsertAdapter(roomDatabase, 9);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        this.healthExaminationDao = new HealthExaminationSqlStatement(roomDatabase, 9);
    }

    public final Object getRemoteKeyByNewsId(long newsId, Continuation continuation) {
        // acquire takes the argument count, which must match the single placeholder bound next.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM NewsRemoteKey WHERE newsId = ?", 1);
        query.bindLong(1, newsId);
        CancellationSignal signal = DBUtil.createCancellationSignal();
        DatabaseCallable callable = new DatabaseCallable(this, 17, query);
        return CoroutinesRoom.execute(this.database, false, signal, callable, continuation);
    }
}
