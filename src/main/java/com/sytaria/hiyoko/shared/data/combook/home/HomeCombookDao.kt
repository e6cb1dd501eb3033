/*
 * Gives Room access to the AbsenceCombook table: adapters for insert, delete and update, a
 * reusable statement that clears the table, and a suspend lookup by key. The update adapter is
 * EntityUpdateAdapter with type 0, so it uses that class's AbsenceCombook SQL and bindings.
 */
package com.sytaria.hiyoko.shared.data.combook.home

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import com.sytaria.hiyoko.shared.data.agreement.RoomEntityInsertAdapter
import com.sytaria.hiyoko.shared.data.classroom.ClassroomEntityAdapter
import com.sytaria.hiyoko.shared.domain.combook.home.absence.AbsenceCombook
import java.util.concurrent.atomic.AtomicBoolean
import com.sytaria.hiyoko.shared.data.db.Converters
import androidx.room.RoomSQLiteQuery

/**
 * Room access to stored [AbsenceCombook] rows.
 */
class HomeCombookDao(database: RoomDatabase) {
    @JvmField public val cache = Converters()
    @JvmField public val database: RoomDatabase = database

    init {
        AtomicBoolean(false)
    }

    @JvmField public val insertAdapter = RoomEntityInsertAdapter(this, database, 2)
    @JvmField public val deleteAdapter = ClassroomEntityAdapter(database, 3)
    @JvmField public val updateAdapter = EntityUpdateAdapter(this, database, 0)
    @JvmField public val sharedStatement = object : SharedSQLiteStatement(database) {
        // Room compiles this once and reuses it; running it removes all AbsenceCombook rows, since
        // it has no filter.
        override fun createQuery() = "DELETE FROM AbsenceCombook"
    }

    public suspend fun getAbsenceCombook(absenceCombookId: Long): AbsenceCombook? {
        // LIMIT 1 caps the result at one row, and the 1 reserves a single argument slot, filled
        // just below.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM AbsenceCombook WHERE absenceCombookId = ? LIMIT 1", 1)
        query.bindLong(1, absenceCombookId)
        val signal: CancellationSignal? = androidx.room.util.createCancellationSignal()
        val task = AbsenceCombookQueryTask(this, query, 0)
        // Runs the task off the calling thread with no transaction; cancelling the coroutine
        // triggers the signal so the query can stop.
        return CoroutinesRoom.execute(database, false, signal, task) as AbsenceCombook?
    }
}
