// Stand-in for androidx.room:room-paging's LimitOffsetPagingSource (room-paging 2.6.1 is not
// served): pages a Room query by LIMIT/OFFSET and loads again when its tables change.
package androidx.room.paging

import android.database.Cursor
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.query
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Pages a Room query with LIMIT and OFFSET and invalidates itself when a watched table changes;
 * unlike Room's class, it runs no COUNT query, so pages carry no item counts.
 */
abstract class LimitOffsetPagingSource<Value : Any>(
    private val sourceQuery: RoomSQLiteQuery,
    private val db: RoomDatabase,
    vararg tables: String,
) : PagingSource<Int, Value>() {
    private val observer = object : InvalidationTracker.Observer(tables) {
        override fun onInvalidated(tables: Set<String>) = invalidate()
    }

    init {
        db.invalidationTracker.addWeakObserver(observer)
    }

    protected abstract fun convertRows(cursor: Cursor): List<Value>

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Value> = withContext(Dispatchers.IO) {
        val offset = params.key ?: 0
        val sql = "SELECT * FROM ( ${sourceQuery.sql} ) LIMIT ${params.loadSize} OFFSET $offset"
        val query = RoomSQLiteQuery.copyFrom(sourceQuery).let { copy ->
            RoomSQLiteQuery.acquire(sql, sourceQuery.argCount).also { it.copyArgumentsFrom(copy); copy.release() }
        }
        val rows = try { query(db, query, false, null).use { convertRows(it) } } finally { query.release() }
        LoadResult.Page(rows, if (offset == 0) null else maxOf(0, offset - params.loadSize),
            if (rows.size < params.loadSize) null else offset + rows.size)
    }

    override fun getRefreshKey(state: PagingState<Int, Value>): Int? =
        state.anchorPosition?.let { maxOf(0, it - state.config.initialLoadSize / 2) }
}
