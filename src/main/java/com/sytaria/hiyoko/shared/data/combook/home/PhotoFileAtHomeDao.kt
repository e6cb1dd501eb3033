/*
 * Reads PhotoFileAtHome rows from a Room database and holds the shared statements that write and
 * delete photo rows. fetchRelationshipPhotoFileAtHome takes a map keyed by parent id, where each
 * key holds an empty or partly filled list. It queries the rows whose photoFileParentId is among
 * the keys and appends each row to its key's list. All results come back through the lists the
 * caller passed in, so the method returns nothing.
 */
package com.sytaria.hiyoko.shared.data.combook.home

import android.database.Cursor
import androidx.collection.LongSparseArray
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import com.sytaria.hiyoko.shared.data.agreement.RoomEntityInsertAdapter
import com.sytaria.hiyoko.shared.domain.PhotoType
import com.sytaria.hiyoko.shared.domain.combook.home.presence.PhotoFileAtHome
import java.util.concurrent.atomic.AtomicBoolean
import com.sytaria.hiyoko.shared.data.db.Converters

class PhotoFileAtHomeDao(@JvmField val database: RoomDatabase) {
    @JvmField val photoTypeConverter = Converters()
    @JvmField val insertionAdapter: RoomEntityInsertAdapter
    @JvmField val changeAdapter: EntityUpdateAdapter
    @JvmField val primaryStatement: SharedSQLiteStatement
    @JvmField val secondaryStatement: SharedSQLiteStatement

    init {
        AtomicBoolean(false)
        insertionAdapter = RoomEntityInsertAdapter(this, database, 3)
        AtomicBoolean(false)
        changeAdapter = EntityUpdateAdapter(this, database, 1)
        // The placeholder is bound to a photoPresenceCombookId before the statement runs, and only
        // that parent's rows are deleted.
        primaryStatement = object : SharedSQLiteStatement(database) {
            override fun createQuery() = "DELETE FROM PhotoAtHome WHERE photoPresenceCombookId = ?"
        }
        // Has no WHERE clause, so it removes every row in the table.
        secondaryStatement = object : SharedSQLiteStatement(database) {
            override fun createQuery() = "DELETE FROM PhotoAtHome"
        }
    }

    // Adds the photo files of each parent id key to the list stored under that key.
    fun fetchRelationshipPhotoFileAtHome(map: LongSparseArray<ArrayList<PhotoFileAtHome>>) {
        if (map.isEmpty()) {
            return
        }
        // Large key sets are split into batches of 999 and queried one batch at a time.
        if (map.size() > 999) {
            var batch = LongSparseArray<ArrayList<PhotoFileAtHome>>(999)
            val size = map.size()
            var index = 0
            var batchCount = 0
            while (index < size) {
                batch.put(map.keyAt(index), map.valueAt(index))
                index++
                if (++batchCount == 999) {
                    fetchRelationshipPhotoFileAtHome(batch)
                    batch = LongSparseArray(999)
                    batchCount = 0
                }
            }
            if (batchCount > 0) {
                fetchRelationshipPhotoFileAtHome(batch)
            }
            return
        }
        val builder: StringBuilder = StringBuilder("SELECT `photoFileId`,`photoFileParentId`,`downloadUrl`,`photoType`,`width`,`height` FROM `PhotoFileAtHome` WHERE `photoFileParentId` IN (")
        val count = map.size()
        // Appends one comma-separated "?" for each key, so the number of placeholders equals the
        // number of bound arguments.
        androidx.room.util.appendPlaceholders(builder, count)
        val query = RoomSQLiteQuery.acquire(builder.append(")").toString(), count)
        // SQLite bind indexes start at 1, so the key at map index i is bound at position i + 1.
        var argIndex = 1
        for (i in 0 until map.size()) {
            query.bindLong(argIndex, map.keyAt(i))
            argIndex++
        }
        val cursor: Cursor = androidx.room.util.query(database, query, false)
        try {
            val parentIdIndex = androidx.room.util.getColumnIndex(cursor, "photoFileParentId")
            // If the result has no parent-id column, nothing is added, and the finally block still
            // closes the cursor.
            if (parentIdIndex == -1) {
                return
            }
            while (cursor.moveToNext()) {
                // Rows whose parent id has no entry in the map are skipped.
                val photoFiles = map.get(cursor.getLong(parentIdIndex))
                if (photoFiles != null) {
                    // The column indexes 0 to 5 follow the order of the SELECT list above, so
                    // changing that list means changing these reads.
                    val photoFileId = cursor.getLong(0)
                    val photoFileParentId = if (cursor.isNull(1)) null else cursor.getLong(1)
                    val downloadUrl = if (cursor.isNull(2)) null else cursor.getString(2)
                    val photoTypeValue = if (cursor.isNull(3)) null else cursor.getString(3)
                    // A null photoType throws a NullPointerException here, and a name with no
                    // matching PhotoType constant makes valueOf throw IllegalArgumentException.
                    val photoType = PhotoType.valueOf(photoTypeValue!!)
                    val width = cursor.getInt(4)
                    val height = cursor.getInt(5)
                    photoFiles.add(PhotoFileAtHome(photoFileId, photoFileParentId, downloadUrl!!, photoType, width, height))
                }
            }
        } finally {
            // Runs on a normal finish, on the early return and on an exception, so the cursor is
            // released on every path.
            cursor.close()
        }
    }
}
