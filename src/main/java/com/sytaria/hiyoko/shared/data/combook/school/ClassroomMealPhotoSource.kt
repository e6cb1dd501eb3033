/*
 * Reads every ClassroomMealPhoto row of one school combook through Room on a coroutine. It wraps
 * the list in Success, or turns any exception into a Failure with one IO AppError.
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

class ClassroomMealPhotoSource(
    val dao: ClassroomMealPhotoDao,
) {
    suspend fun fetchByCombookId(combookId: Long) =
        try {
            val query = RoomSQLiteQuery.acquire("SELECT * FROM ClassroomMealPhoto WHERE schoolCombookId = ?", 1)
            query.bindLong(1, combookId)
            val signal = CancellationSignal()
            val task = RoomDaoTask(dao, 1, query)
            // true runs the task inside a transaction. A result that is not a List fails the cast,
            // and the catch reports that as the IO failure.
            val list = CoroutinesRoom.execute(dao.db, true, signal, task) as List<*>
            Success(list)
        } catch (e: Exception) {
            Failure(listOf(AppError(ErrorType.IO)))
        }
}
