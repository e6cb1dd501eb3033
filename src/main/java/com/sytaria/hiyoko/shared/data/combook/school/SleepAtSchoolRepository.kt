/*
 * Reads a combook's sleep-at-school records from the DAO and wraps them in Success, or in Failure
 * with one IO error when the DAO throws.
 */
package com.sytaria.hiyoko.shared.data.combook.school

import com.sytaria.hiyoko.shared.domain.combook.school.SleepAtSchool
import com.sytaria.hiyoko.shared.domain.error.AppError
import com.sytaria.hiyoko.shared.domain.error.ErrorType
import com.sytaria.hiyoko.shared.result.Failure
import com.sytaria.hiyoko.shared.result.Result
import com.sytaria.hiyoko.shared.result.Success

/**
 * 学校でのおねんね記録をローカルDBから取得するリポジトリ
 *
 */
class SleepAtSchoolRepository(
    private val sleepAtSchoolDao: SleepAtSchoolDao,
) {
    suspend fun getSleepAtSchool(combookId: Long):
        Result<List<SleepAtSchool>> =
        try {
            // The list is passed on exactly as the DAO returns it, and an empty list still counts
            // as Success.
            val sleepAtSchool = sleepAtSchoolDao.loadSleepAtSchool(combookId = combookId)
            Success(value = sleepAtSchool)
        } catch (e: Exception) {
            // The caught exception is not kept, so callers see only the IO error type.
            Failure(errors = listOf(AppError(errorType = ErrorType.IO)))
        }
}
