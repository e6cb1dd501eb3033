/*
 * Loads one School row by id with a hand-built Room query run through the coroutine executor, and
 * returns a Success holding the result or a Failure holding one IO error.
 */
package com.sytaria.hiyoko.shared.data.school

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import com.sytaria.hiyoko.shared.data.auth.AuthRepository
import com.sytaria.hiyoko.shared.data.common.KidSyncRepository
import com.sytaria.hiyoko.shared.data.documentation.DatabaseCallable
import com.sytaria.hiyoko.shared.data.kid.KidApi
import com.sytaria.hiyoko.shared.domain.error.AppError
import com.sytaria.hiyoko.shared.domain.error.ErrorType
import com.sytaria.hiyoko.shared.result.Failure
import com.sytaria.hiyoko.shared.result.Success

class SchoolRepository(
    private val schoolDao: SchoolDao,
    private val schoolService: SchoolService,
    private val kidService: KidApi,
    commonDatabaseOps: KidSyncRepository,
    authRepository: AuthRepository
) {

    /**
     * DBからschoolIdに紐づく学校情報を取得して返す。失敗時はIOエラーを返す
     */
    suspend fun getSchoolById(schoolId: Long): Any {
        return try {
            val sql = "SELECT * FROM School WHERE schoolId = ?"
            // The second argument is the number of bind arguments, matching the single placeholder
            // that bindLong fills at index 1, since Room's indexes start at 1.
            val statement = RoomSQLiteQuery.acquire(sql, 1)
            statement.bindLong(1, schoolId)

            // A new signal for each call lets Room cancel the running query when the calling
            // coroutine is cancelled.
            val cancellationSignal = CancellationSignal()
            // The false flag runs the read outside a transaction.
            val result = CoroutinesRoom.execute(
                schoolDao.database,
                false,
                cancellationSignal,
                DatabaseCallable(schoolDao, 23, statement)
            )
            Success(result)

        } catch (e: Exception) {
            // Any exception from acquiring, binding or executing becomes the same IO error, and
            // the exception itself is dropped.
            Failure(
                listOf(AppError(ErrorType.IO))
            )
        }
    }
}
