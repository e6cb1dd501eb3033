/*
 * Loads PhotoFileAtSchool rows for a set of parent ids into the caller's lists and loads
 * PhotoAtSchool rows for a combook. fetchPhotoFiles fills a LongSparseArray in place. Key sets
 * above 999 go back through the method in batches, and each batch becomes one IN query.
 * loadPhotosAtSchool passes its query and id to runTask and casts the result to a list. The insert
 * adapter is built with 14 and the delete statement with 15.
 */
package com.sytaria.hiyoko.shared.data.combook.school

import android.database.Cursor
import androidx.collection.LongSparseArray
import androidx.room.RoomDatabase
import com.sytaria.hiyoko.shared.data.agreement.RoomEntityInsertAdapter
import com.sytaria.hiyoko.shared.data.combook.home.CombookDeleteStatement
import com.sytaria.hiyoko.shared.domain.PhotoType
import com.sytaria.hiyoko.shared.domain.combook.school.PhotoAtSchoolWithFiles
import com.sytaria.hiyoko.shared.domain.combook.school.PhotoFileAtSchool
import java.util.concurrent.atomic.AtomicBoolean
import com.sytaria.hiyoko.shared.data.db.Converters
import androidx.room.RoomSQLiteQuery

class PhotoFileAtSchoolDao(val db: RoomDatabase) {

    val photoTypeConverter = Converters()
    val insertAdapter = RoomEntityInsertAdapter(this, db, 14)

    init {
        AtomicBoolean(false)
        AtomicBoolean(false)
        AtomicBoolean(false)
    }

    val deleteStatement = CombookDeleteStatement(db, 15)

    /**
     * Rows are appended to the list stored under their parent id, and parents with no rows keep
     * their lists unchanged.
     */
    fun fetchPhotoFiles(map: LongSparseArray<ArrayList<PhotoFileAtSchool>>) {
        if (map.isEmpty()) {
            return
        }
        // Large key sets are split into batches of at most 999 keys.
        if (map.size() > 999) {
            var batch = LongSparseArray<ArrayList<PhotoFileAtSchool>>(999)
            val size = map.size()
            var index = 0
            var count = 0
            while (index < size) {
                batch.put(map.keyAt(index), map.valueAt(index))
                index++
                count++
                if (count == 999) {
                    fetchPhotoFiles(batch)
                    batch = LongSparseArray(999)
                    count = 0
                }
            }
            // Sends the final short batch, for example 1500 keys run as 999 and 501.
            if (count > 0) {
                fetchPhotoFiles(batch)
            }
            return
        }
        // Only six columns are read here, with no bucket or key, so the positions run 0 to 5.
        val builder = StringBuilder("SELECT `photoFileId`,`photoFileParentId`,`downloadUrl`,`photoType`,`width`,`height` FROM `PhotoFileAtSchool` WHERE `photoFileParentId` IN (")
        val count = map.size()
        androidx.room.util.appendPlaceholders(builder, count)
        val query = RoomSQLiteQuery.acquire(builder.append(")").toString(), count)
        var argIndex = 1
        for (i in 0 until map.size()) {
            query.bindLong(argIndex, map.keyAt(i))
            argIndex++
        }
        val cursor: Cursor = androidx.room.util.query(db, query, false)
        try {
            // If the parent column is missing, the method returns and no list is filled.
            val parentIndex = androidx.room.util.getColumnIndex(cursor, "photoFileParentId")
            if (parentIndex == -1) {
                return
            }
            while (cursor.moveToNext()) {
                val files = map.get(cursor.getLong(parentIndex))
                if (files != null) {
                    val id = cursor.getLong(0)
                    val parentId = cursor.getLong(1)
                    val downloadUrl = if (cursor.isNull(2)) null else cursor.getString(2)
                    val photoTypeValue = if (cursor.isNull(3)) null else cursor.getString(3)
                    // A NULL photoType throws NullPointerException, and an unknown name throws
                    // IllegalArgumentException.
                    val photoType = PhotoType.valueOf(photoTypeValue!!)
                    val width = cursor.getInt(4)
                    val height = cursor.getInt(5)
                    // Arguments are positional and must follow the constructor order: id, parent
                    // id, downloadUrl, photoType, width, height.
                    files.add(PhotoFileAtSchool(id, parentId, downloadUrl!!, photoType, width, height))
                }
            }
        } finally {
            cursor.close()
        }
    }

    /**
     * Only the List type is checked at runtime. The element type is erased, so a wrong element
     * type shows up only when an element is read.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun loadPhotosAtSchool(photoSchoolCombookId: Long) = runTask(this, db, 11,
        "SELECT * FROM PhotoAtSchool WHERE photoSchoolCombookId = ?", photoSchoolCombookId) as List<PhotoAtSchoolWithFiles>
}
