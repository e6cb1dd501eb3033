/*
 * Reads the three "explicitly none" flags of one combook (breastfeeding, milk and toilet) from the
 * local database and wraps each in the app's Result type. All three methods follow one pattern. A
 * completed DAO read becomes Success, while any exception becomes a Failure holding a single IO
 * AppError. Callers never receive the exception itself.
 */
package com.sytaria.hiyoko.shared.data.combook.home

import com.sytaria.hiyoko.shared.domain.error.AppError
import com.sytaria.hiyoko.shared.domain.error.ErrorType
import com.sytaria.hiyoko.shared.result.Failure
import com.sytaria.hiyoko.shared.result.Result
import com.sytaria.hiyoko.shared.result.Success

/**
 * 「明確になし」のフィールドをデータベースから取得するリポジトリ。
 *
 * @property explicitNoneFieldsDao 「明確になし」フィールドのデータベースアクセスオブジェクト。
 */
class ExplicitNoneFieldsRepository(
    private val explicitNoneFieldsDao: SchoolCombookDao,
) {
    /**
     * 授乳の「明確になし」フィールドをデータベースから取得します。
     *
     * @param presenceCombookId 連絡帳のID。
     * @return 授乳の「明確になし」フィールドの値（true または false）。データがない場合は null。
     */
    suspend fun getExplicitNoneBreastfeed(presenceCombookId: Long): Result<Boolean?> {
        return try {
            // A null from the DAO means no stored value and passes through as Success(null), so
            // callers must tell that apart from a Failure.
            val result = explicitNoneFieldsDao.getExplicitNoneBreastfeed(presenceCombookId)
            Success(result)
        } catch (e: Exception) {
            // Every exception type is mapped to ErrorType.IO, and the original exception is not
            // kept in the returned Failure.
            Failure(listOf(AppError(ErrorType.IO)))
        }
    }

    /**
     * ミルクの「明確になし」フィールドをデータベースから取得します。
     *
     * @param presenceCombookId 連絡帳のID。
     * @return ミルクの「明確になし」フィールドの値（true または false）。データがない場合は null。
     */
    suspend fun getExplicitNoneMilk(presenceCombookId: Long): Result<Boolean?> {
        return try {
            val result = explicitNoneFieldsDao.getExplicitNoneMilk(presenceCombookId)
            Success(result)
        } catch (e: Exception) {
            Failure(listOf(AppError(ErrorType.IO)))
        }
    }

    /**
     * 排便の「明確になし」フィールドをデータベースから取得します。
     *
     * @param presenceCombookId 連絡帳のID。
     * @return 排便の「明確になし」フィールドの値（true または false）。データがない場合は null。
     */
    suspend fun getExplicitNoneToilet(presenceCombookId: Long): Result<Boolean?> {
        return try {
            val result = explicitNoneFieldsDao.getExplicitNoneToilet(presenceCombookId)
            Success(result)
        } catch (e: Exception) {
            Failure(listOf(AppError(ErrorType.IO)))
        }
    }
}
