/*
 * Reads every MealPhotoAtSchool row of one combook through Room, inside a transaction on a
 * coroutine. It returns the list as Success, or a Failure with one IO AppError on any exception.
 */
package com.sytaria.hiyoko.shared.data.combook.school

import androidx.room.RoomSQLiteQuery

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import com.sytaria.hiyoko.shared.data.combook.home.RoomDaoTask
import com.sytaria.hiyoko.shared.domain.error.AppError
import com.sytaria.hiyoko.shared.domain.error.ErrorType
import com.sytaria.hiyoko.shared.result.Failure
import com.sytaria.hiyoko.shared.result.Success

class MealPhotoAtSchoolSource(
	val dao: MealPhotoAtSchoolDao
) {
	suspend fun fetchMealPhotoAtSchool(combookId: Long) =
		try {
			val query = RoomSQLiteQuery.acquire("SELECT * FROM MealPhotoAtSchool WHERE mealPhotoSchoolCombookId = ?", 1)
			query.bindLong(1, combookId)
			val signal = CancellationSignal()
			val task = RoomDaoTask(dao, 6, query)
			// A non-List result fails this cast, and the catch reports it as the IO failure.
			val list = CoroutinesRoom.execute(dao.db, true, signal, task) as List<*>
			Success(list)
		} catch (e: Exception) {
			Failure(listOf(AppError(ErrorType.IO)))
		}
}
