/*
 * Fetches a combook's temperature-check records from the DAO and returns them as a Result, so
 * callers get either the list or an error list without handling exceptions.
 */
package com.sytaria.hiyoko.shared.data.combook.school

import com.sytaria.hiyoko.shared.domain.combook.school.TemperatureAtSchool
import com.sytaria.hiyoko.shared.domain.error.AppError
import com.sytaria.hiyoko.shared.domain.error.ErrorType
import com.sytaria.hiyoko.shared.result.Failure
import com.sytaria.hiyoko.shared.result.Result
import com.sytaria.hiyoko.shared.result.Success

/**
 * 検温結果をローカルDBから取得するリポジトリ
 *
 */
class TemperatureAtSchoolRepository(
    private val temperatureAtSchoolDao: TemperatureAtSchoolDao,
) {
    /**
     * Returns the combook's records; every exception from the DAO is mapped to one IO
     * error.
     */
    suspend fun getTemperatureAtSchool(combookId: Long):
        Result<List<TemperatureAtSchool>> =
        try {
            val temperatureAtSchool = temperatureAtSchoolDao.loadTemperatureAtSchool(combookId = combookId)
            // No filtering or sorting happens here, and an empty list from the DAO is still
            // Success.
            Success(value = temperatureAtSchool)
        } catch (e: Exception) {
            // The exception itself is dropped, so its cause is not carried in the Failure.
            Failure(errors = listOf(AppError(errorType = ErrorType.IO)))
        }
}
