/*
 * Reads the MilkAtSchool rows of one combook id through Room on a coroutine. It wraps the task's
 * result in Success, or turns any exception into a Failure with one IO AppError.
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

class MilkAtSchoolSource(
    val dao: MilkAtSchoolDao
) {
    
    suspend fun fetchMilkAtSchool(combookId: Long) =
        try {
            val query = RoomSQLiteQuery.acquire("SELECT * FROM MilkAtSchool WHERE milkSchoolCombookId = ?", 1)
            query.bindLong(1, combookId)
            val signal = CancellationSignal()
            val task = RoomDaoTask(dao, 9, query)
            // false runs the task outside a transaction. The result is passed on uncast, with no
            // LIMIT in the query.
            Success(CoroutinesRoom.execute(dao.db, false, signal, task))
        } catch (e: Exception) {
            Failure(listOf(AppError(ErrorType.IO)))
        }
}
