/*
 * Bundles a Room database with the adapters and delete statements for PresenceCombook rows, and
 * offers a lookup by id. PresenceCombookWriteCallable and PresenceCombookFlagUpdateCallable read
 * these public fields and run them inside their own transactions. The lookup binds its query and
 * hands it to PresenceCombookQuery, which CoroutinesRoom runs off the caller's thread.
 */
package com.sytaria.hiyoko.shared.data.combook.home;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;

import com.sytaria.hiyoko.shared.data.agreement.RoomEntityInsertAdapter;
import com.sytaria.hiyoko.shared.data.classroom.ClassroomEntityAdapter;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.coroutines.Continuation;
import com.sytaria.hiyoko.shared.data.db.Converters;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

public final class PresenceCombookDao {

    public final RoomDatabase database;
    public final RoomEntityInsertAdapter agreementAdapter;
    public final ClassroomEntityAdapter classroomAdapter;
    public final EntityUpdateAdapter presenceCombookAdapter;
    /**
     * Kind 0 has one placeholder, bound to 1 or 0 for the isInitialSetting value whose rows are
     * deleted.
     */
    public final CombookDeleteStatement deleteByInitialSettingStatement;
    /**
     * Kind 1 deletes every PresenceCombook row and takes no arguments.
     */
    public final CombookDeleteStatement deleteAllStatement;
    public final Converters converter = new Converters();

    public PresenceCombookDao(RoomDatabase database) {
        this.database = database;
        new AtomicBoolean(false);
        this.agreementAdapter = new RoomEntityInsertAdapter(this, database, 7);
        this.classroomAdapter = new ClassroomEntityAdapter(database, 7);
        this.presenceCombookAdapter = new EntityUpdateAdapter(this, database, 3);
        this.deleteByInitialSettingStatement = new CombookDeleteStatement(database, 0);
        this.deleteAllStatement = new CombookDeleteStatement(database, 1);
    }

    public final Object findPresenceCombookById(
            final long presenceCombookId,
            final Continuation continuation) {
        final String _sql = "SELECT * FROM PresenceCombook WHERE presenceCombookId = ? LIMIT 1";
        // The 1 is the number of placeholders in the SQL. LIMIT 1 means at most one row comes back
        // even if ids repeat.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // Binds the id to the first argument and creates the cancellation signal
        _statement.bindLong(1, presenceCombookId);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // Passing true runs the query inside a transaction. The cancellation signal lets a
        // cancelled coroutine interrupt a query that is still running.
        return CoroutinesRoom.execute(database, true, _cancellationSignal,
                new PresenceCombookQuery(this, _statement, 0), continuation);
    }
}
