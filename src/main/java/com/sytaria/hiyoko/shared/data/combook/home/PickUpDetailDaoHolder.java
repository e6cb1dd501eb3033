package com.sytaria.hiyoko.shared.data.combook.home;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;

import com.sytaria.hiyoko.shared.data.agreement.RoomEntityInsertAdapter;
import com.sytaria.hiyoko.shared.data.classroom.ClassroomEntityAdapter;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Holds the Room database and the per-operation adapters for the PickUpDetail table.
 */
public final class PickUpDetailDaoHolder {
    public final RoomDatabase database;
    public final com.google.firebase.heartbeatinfo.e keyMap;
    public final RoomEntityInsertAdapter upsertAdapter;
    public final ClassroomEntityAdapter deleteAdapter;
    public final EntityUpdateAdapter pickUpDetailDao;
    public final androidx.work.impl.model.b insertAdapter;
    public final androidx.work.impl.model.b updateAdapter;

    public PickUpDetailDaoHolder(RoomDatabase database) {
        this.keyMap = new com.google.firebase.heartbeatinfo.e(24);
        this.database = database;
        this.upsertAdapter = new RoomEntityInsertAdapter(this, database, 5);
        new AtomicBoolean(false);
        this.deleteAdapter = new ClassroomEntityAdapter(database, 6);
        this.pickUpDetailDao = new EntityUpdateAdapter(this, database, 2);
        this.insertAdapter = new androidx.work.impl.model.b(database, 26);
        this.updateAdapter = new androidx.work.impl.model.b(database, 27);
    }

    public final Object findByCombookId(long combookId, kotlin.coroutines.e continuation) {
        // One bound argument; LIMIT 1 means only the first matching row is used even if several
        // share the combook id.
        androidx.room.H query = androidx.room.H.a(1, "SELECT * FROM PickUpDetail WHERE pickUpPresenceCombookId = ? LIMIT 1");
        CancellationSignal cancellationSignal = com.google.android.datatransport.runtime.a.c(query, 1, combookId);
        // Runs as a suspending query with a cancellation signal, so cancelling the coroutine can
        // abort the read.
        return CoroutinesRoom.c(this.database, false, cancellationSignal, new androidx.loader.content.b(this, 20, query), continuation);
    }
}
