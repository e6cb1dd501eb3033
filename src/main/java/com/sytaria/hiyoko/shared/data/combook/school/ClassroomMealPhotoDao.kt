/*
 * Loads ClassroomMealPhotoFile rows for a set of parent ids and appends each row to the list the
 * caller keyed under its parent id. fetchClassroomMealPhotoFiles fills the caller's
 * LongSparseArray in place and returns nothing. Key sets above 999 are cut into batches, and each
 * batch goes back through the same method. Each batch then runs as one IN query with one bound
 * argument per key. The class also holds a Converters instance and an insert adapter and delete
 * statement, both built from the same database with the number 9.
 */
package com.sytaria.hiyoko.shared.data.combook.school

import android.database.Cursor
import androidx.collection.LongSparseArray
import androidx.room.RoomDatabase
import com.sytaria.hiyoko.shared.data.agreement.RoomEntityInsertAdapter
import com.sytaria.hiyoko.shared.data.combook.home.CombookDeleteStatement
import com.sytaria.hiyoko.shared.domain.PhotoType
import com.sytaria.hiyoko.shared.domain.combook.school.ClassroomMealPhotoFile
import java.util.concurrent.atomic.AtomicBoolean
import com.sytaria.hiyoko.shared.data.db.Converters
import androidx.room.RoomSQLiteQuery

class ClassroomMealPhotoDao(val db: RoomDatabase) {

    val photoTypeConverter = Converters()
    val insertAdapter = RoomEntityInsertAdapter(this, db, 9)

    init {
        AtomicBoolean(false)
        AtomicBoolean(false)
        AtomicBoolean(false)
    }

    val deleteStatement = CombookDeleteStatement(db, 9)

    /**
     * The map is both input and output: its keys select the parent ids, and each matching row is
     * appended to the value list stored under that id.
     */
    fun fetchClassroomMealPhotoFiles(map: LongSparseArray<ArrayList<ClassroomMealPhotoFile>>) {
        // An empty map returns before any query is built, so nothing is read.
        if (map.isEmpty()) {
            return
        }
        // Large key sets are split into batches of at most 999 keys.
        if (map.size() > 999) {
            var batch = LongSparseArray<ArrayList<ClassroomMealPhotoFile>>(999)
            val size = map.size()
            var index = 0
            var count = 0
            while (index < size) {
                batch.put(map.keyAt(index), map.valueAt(index))
                index++
                count++
                if (count == 999) {
                    fetchClassroomMealPhotoFiles(batch)
                    batch = LongSparseArray(999)
                    count = 0
                }
            }
            // This sends the leftover partial batch, for example 2500 keys run as batches of 999,
            // 999 and 502.
            if (count > 0) {
                fetchClassroomMealPhotoFiles(batch)
            }
            return
        }
        val builder = StringBuilder("SELECT `mealPhotoFileId`,`mealPhotoFileParentId`,`bucket`,`key`,`width`,`height`,`photoType`,`downloadUrl` FROM `ClassroomMealPhotoFile` WHERE `mealPhotoFileParentId` IN (")
        val count = map.size()
        // One "?" is written per key, and the same count goes to acquire, so placeholders and
        // bound arguments line up.
        androidx.room.util.appendPlaceholders(builder, count)
        val query = RoomSQLiteQuery.acquire(builder.append(")").toString(), count)
        // SQLite bind positions start at 1, not 0.
        var argIndex = 1
        for (i in 0 until map.size()) {
            query.bindLong(argIndex, map.keyAt(i))
            argIndex++
        }
        val cursor: Cursor = androidx.room.util.query(db, query, false)
        try {
            val parentIndex = androidx.room.util.getColumnIndex(cursor, "mealPhotoFileParentId")
            // If the parent column is missing from the result, the method returns and leaves every
            // list unchanged.
            if (parentIndex == -1) {
                return
            }
            while (cursor.moveToNext()) {
                // A row whose parent id is not a key gets null here and is skipped.
                val files = map.get(cursor.getLong(parentIndex))
                if (files != null) {
                    // Columns are read by fixed position in the SELECT order: 0 id, 1 parent id, 2
                    // bucket, 3 key, 4 width, 5 height, 6 photoType, 7 downloadUrl.
                    val id = cursor.getLong(0)
                    val parentId = cursor.getLong(1)
                    val bucket = if (cursor.isNull(2)) null else cursor.getString(2)
                    val key = if (cursor.isNull(3)) null else cursor.getString(3)
                    val width = cursor.getInt(4)
                    val height = cursor.getInt(5)
                    val photoTypeValue = if (cursor.isNull(6)) null else cursor.getString(6)
                    // A NULL photoType throws NullPointerException, and a name that is not a
                    // PhotoType constant throws IllegalArgumentException.
                    val photoType = PhotoType.valueOf(photoTypeValue!!)
                    val downloadUrl = if (cursor.isNull(7)) null else cursor.getString(7)
                    // A NULL bucket, key or downloadUrl throws here, and rows appended before it
                    // stay in their lists.
                    files.add(ClassroomMealPhotoFile(mealPhotoFileId = id, mealPhotoFileParentId = parentId, bucket = bucket!!, key = key!!, width = width, height = height, photoType = photoType, downloadUrl = downloadUrl!!))
                }
            }
        } finally {
            // Runs on the early return and on any exception, so the cursor is always released.
            cursor.close()
        }
    }
}
