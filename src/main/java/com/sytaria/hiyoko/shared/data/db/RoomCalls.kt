package com.sytaria.hiyoko.shared.data.db

import android.database.Cursor
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import com.sytaria.hiyoko.shared.data.documentation.bindValues
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow

// What the DAOs' query methods share: a query with its values bound, read once or observed, and
// writes run in one transaction.

fun boundQuery(sql: String, args: List<Any?>): RoomSQLiteQuery =
    RoomSQLiteQuery.acquire(sql, args.size).also { bindValues(it, args) }

private fun <T> readRows(db: RoomDatabase, query: RoomSQLiteQuery, row: (Cursor) -> T): List<T> =
    androidx.room.util.query(db, query, false, null).use { c -> buildList { while (c.moveToNext()) add(row(c)) } }

/** The rows of one query, read on the calling thread. */
fun <T> RoomDatabase.rows(sql: String, vararg args: Any?, row: (Cursor) -> T): List<T> {
    val query = boundQuery(sql, args.toList())
    return try { readRows(this, query, row) } finally { query.release() }
}

suspend fun <T> RoomDatabase.read(block: () -> T): T = CoroutinesRoom.execute(this, false, null, Callable { block() })

suspend fun <T> RoomDatabase.select(sql: String, vararg args: Any?, row: (Cursor) -> T): List<T> = read { rows(sql, *args, row = row) }

fun <T> RoomDatabase.observe(tables: Array<String>, sql: String, vararg args: Any?, row: (Cursor) -> T): Flow<List<T>> {
    val query = boundQuery(sql, args.toList())
    return CoroutinesRoom.createFlow(this, false, tables, Callable { readRows(this, query, row) })
}

suspend fun <T> RoomDatabase.write(block: () -> T): T = CoroutinesRoom.execute(this, true, Callable { runInTransaction(Callable { block() }) })

/** Runs a shared statement (a DELETE), binding [args]; the number of rows it changed. */
suspend fun RoomDatabase.update(statement: SharedSQLiteStatement, vararg args: Any?): Int = write {
    val s = statement.acquire()
    try { bindValues(s, args.toList()); s.executeUpdateDelete() } finally { statement.release(s) }
}

/** Runs one SQL write with [args] bound. */
suspend fun RoomDatabase.execute(sql: String, vararg args: Any?): Int = write {
    compileStatement(sql).run { bindValues(this, args.toList()); executeUpdateDelete() }
}

fun Cursor.long(column: String) = getLong(getColumnIndexOrThrow(column))
fun Cursor.int(column: String) = getInt(getColumnIndexOrThrow(column))
fun Cursor.double(column: String) = getDouble(getColumnIndexOrThrow(column))
fun Cursor.text(column: String): String? = getColumnIndexOrThrow(column).let { if (isNull(it)) null else getString(it) }
fun Cursor.longOrNull(column: String): Long? = getColumnIndexOrThrow(column).let { if (isNull(it)) null else getLong(it) }
fun Cursor.intOrNull(column: String): Int? = getColumnIndexOrThrow(column).let { if (isNull(it)) null else getInt(it) }
