/*
 * Loads MealPhotoFileAtSchool rows for a set of parent ids and appends each row to the caller's
 * list for that parent. fetchMealPhotoFiles sends key sets above 999 back through itself in
 * batches of at most 999. Each batch runs as one IN query, and the rows are mapped by column
 * position. The class also keeps a Converters instance and an insert adapter and delete statement,
 * both built with the number 12.
 */
package com.sytaria.hiyoko.shared.data.combook.school

import android.database.Cursor
import androidx.collection.LongSparseArray
import androidx.room.RoomDatabase
import com.sytaria.hiyoko.shared.data.agreement.RoomEntityInsertAdapter
import com.sytaria.hiyoko.shared.data.combook.home.CombookDeleteStatement
import com.sytaria.hiyoko.shared.domain.PhotoType
import com.sytaria.hiyoko.shared.domain.combook.school.MealPhotoFileAtSchool
import java.util.concurrent.atomic.AtomicBoolean
import com.sytaria.hiyoko.shared.data.db.Converters
import androidx.room.RoomSQLiteQuery

class MealPhotoAtSchoolDao(val db: RoomDatabase) {
	
	val photoTypeConverter = Converters()
	val insertAdapter = RoomEntityInsertAdapter(this, db, 12)
	
	init {
		AtomicBoolean(false)
		AtomicBoolean(false)
		AtomicBoolean(false)
	}
	
	val deleteStatement = CombookDeleteStatement(db, 12)
	
	/**
	 * The map's keys choose the parents, and its value lists receive the rows, so the result is
	 * seen only through the caller's map.
	 */
	fun fetchMealPhotoFiles(map: LongSparseArray<ArrayList<MealPhotoFileAtSchool>>) {
		if (map.isEmpty()) {
			return
		}
		// Large key sets are split into batches of at most 999 keys.
		if (map.size() > 999) {
			var batch = LongSparseArray<ArrayList<MealPhotoFileAtSchool>>(999)
			val size = map.size()
			var index = 0
			var count = 0
			while (index < size) {
				batch.put(map.keyAt(index), map.valueAt(index))
				index++
				count++
				if (count == 999) {
					fetchMealPhotoFiles(batch)
					batch = LongSparseArray(999)
					count = 0
				}
			}
			// After the loop, a last batch holding fewer than 999 keys is sent here, for example
			// 1000 keys run as 999 and 1.
			if (count > 0) {
				fetchMealPhotoFiles(batch)
			}
			return
		}
		// This column order is not the one in ClassroomMealPhotoDao, so the positions below must
		// be changed whenever this SELECT changes.
		val builder = StringBuilder("SELECT `mealPhotoFileId`,`mealPhotoFileParentId`,`downloadUrl`,`photoType`,`bucket`,`key`,`width`,`height` FROM `MealPhotoFileAtSchool` WHERE `mealPhotoFileParentId` IN (")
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
			// If the parent column is absent, the method returns with all lists untouched.
			val parentIndex = androidx.room.util.getColumnIndex(cursor, "mealPhotoFileParentId")
			if (parentIndex == -1) {
				return
			}
			while (cursor.moveToNext()) {
				val files = map.get(cursor.getLong(parentIndex))
				if (files != null) {
					// Positions follow the SELECT: 2 downloadUrl, 3 photoType, 4 bucket, 5 key, 6
					// width, 7 height.
					val id = cursor.getLong(0)
					val parentId = cursor.getLong(1)
					val downloadUrl = if (cursor.isNull(2)) null else cursor.getString(2)
					val photoTypeValue = if (cursor.isNull(3)) null else cursor.getString(3)
					// A NULL or unknown photoType name throws, ending the read partway through.
					val photoType = PhotoType.valueOf(photoTypeValue!!)
					val bucket = if (cursor.isNull(4)) null else cursor.getString(4)
					val key = if (cursor.isNull(5)) null else cursor.getString(5)
					val width = cursor.getInt(6)
					val height = cursor.getInt(7)
					files.add(MealPhotoFileAtSchool(mealPhotoFileId = id, mealPhotoFileParentId = parentId, downloadUrl = downloadUrl!!, photoType = photoType, bucket = bucket!!, key = key!!, width = width, height = height))
				}
			}
		} finally {
			// Closed in finally, so the cursor is released on an early return and on any
			// exception.
			cursor.close()
		}
	}
}
