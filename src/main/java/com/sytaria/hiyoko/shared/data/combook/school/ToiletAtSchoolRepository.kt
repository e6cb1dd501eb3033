/*
 * Loads a combook's toilet-at-school records from the DAO and returns them in a Result: Success
 * with the list, or Failure with an error list.
 */
package com.sytaria.hiyoko.shared.data.combook.school

import com.sytaria.hiyoko.shared.domain.combook.school.ToiletAtSchool
import com.sytaria.hiyoko.shared.domain.error.AppError
import com.sytaria.hiyoko.shared.domain.error.ErrorType
import com.sytaria.hiyoko.shared.result.Failure
import com.sytaria.hiyoko.shared.result.Result
import com.sytaria.hiyoko.shared.result.Success

/**
 * 学校でのトイレ記録をローカルDBから取得するリポジトリ
 */
class ToiletAtSchoolRepository(
    private val toiletAtSchoolDao: ToiletAtSchoolDao,
) {
    /**
     * Any exception the DAO throws
     * becomes one IO error.
     */
    suspend fun getToiletAtSchool(combookId: Long): Result<List<ToiletAtSchool>> {
        return try {
            // combookId is passed straight to the DAO, which decides which records match.
            val toiletAtSchool = toiletAtSchoolDao.loadToiletAtSchool(combookId = combookId)

            Success(value = toiletAtSchool)
        } catch (e: Exception) {
            // Only the IO error type reaches callers; the exception's message and stack trace are
            // not kept.
            Failure(errors = listOf(AppError(errorType = ErrorType.IO)))
        }
    }
}
