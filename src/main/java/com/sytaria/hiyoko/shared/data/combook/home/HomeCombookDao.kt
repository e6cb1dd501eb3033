package com.sytaria.hiyoko.shared.data.combook.home

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import com.sytaria.hiyoko.shared.data.agreement.EntityInsertAdapter
import com.sytaria.hiyoko.shared.data.classroom.EntityDeleteAdapter
import com.sytaria.hiyoko.shared.domain.combook.home.absence.AbsenceCombook
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Room access to stored [AbsenceCombook] rows.
 */
internal class HomeCombookDao(database: RoomDatabase) {
    public val cache = com.google.firebase.heartbeatinfo.e(24)
    public val database: RoomDatabase = database

    init {
        AtomicBoolean(false)
    }

    /**
     * Adapters are built once per DAO; the update adapter uses type 0, which binds AbsenceCombook
     * rows.
     */
    public val insertAdapter = EntityInsertAdapter(this, database, 2)
    public val deleteAdapter = EntityDeleteAdapter(database, 3)
    /**
     * This DAO is passed as owner, though only the Kid branch of the adapter reads it.
     */
    public val updateAdapter = EntityUpdateAdapter(this, database, 0)
    public val sharedStatement = androidx.work.impl.model.b(database, 14)

    public suspend fun getAbsenceCombook(absenceCombookId: Long): AbsenceCombook? {
        // LIMIT 1 returns at most one row, and the method yields null when no row has this id.
        val query = androidx.room.H.a(1, "SELECT * FROM AbsenceCombook WHERE absenceCombookId = ? LIMIT 1")
        val signal: CancellationSignal = com.google.android.datatransport.runtime.a.c(query, 1, absenceCombookId)
        val task = AbsenceCombookQueryTask(this, query, 0)
        // Passing false runs the query outside a transaction; the signal lets coroutine
        // cancellation stop the query.
        return CoroutinesRoom.execute(database, false, signal, task)
    }
}
