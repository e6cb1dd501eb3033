package com.sytaria.hiyoko.shared.data.combook.school

import com.sytaria.hiyoko.shared.domain.error.AppError
import com.sytaria.hiyoko.shared.domain.error.ErrorType
import com.sytaria.hiyoko.shared.result.Failure
import com.sytaria.hiyoko.shared.result.Result
import com.sytaria.hiyoko.shared.result.Success

/**
 * 学校でのトイレ記録をローカルDBから取得するリポジトリ
 */
internal class ToiletAtSchoolRepository(
    private val toiletAtSchoolDao: SchoolToiletConditionConverter,
) {
    /**
     * The DAO field is typed as SchoolToiletConditionConverter, not a Dao; any exception it throws
     * becomes one IO error.
     */
    suspend fun getToiletAtSchool(combookId: Long): Result<ToiletAtSchoolWithInt> {
        return try {
            val toiletAtSchool = toiletAtSchoolDao.loadToiletAtSchool(combookId = combookId)

            Success(value = toiletAtSchool)
        } catch (e: Exception) {
            Failure(errors = listOf(AppError(errorType = ErrorType.IO)))
        }
    }
}
