/*
 * Reads at most one MealAtSchool row for a combook id through Room on a coroutine. It returns
 * Success with the task's result, or a Failure with one IO AppError when any exception is thrown.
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

class MealAtSchoolSource(
    val dao: MealAtSchoolDao
) {
    suspend fun fetchMealAtSchool(combookId: Long) =
        try {
            // LIMIT 1 keeps a single row even when several rows share the combook id.
            val query = RoomSQLiteQuery.acquire("SELECT * FROM MealAtSchool WHERE mealSchoolCombookId = ? LIMIT 1", 1)
            query.bindLong(1, combookId)
            val signal = CancellationSignal()
            val task = RoomDaoTask(dao, 4, query)
            // false runs the task outside a transaction, and the result is wrapped without a cast.
            Success(CoroutinesRoom.execute(dao.db, false, signal, task))
        } catch (e: Exception) {
            Failure(listOf(AppError(ErrorType.IO)))
        }
}
