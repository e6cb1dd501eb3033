/*
 * Reads the temperature record for one presence combook id through the DAO holder. A result,
 * including any value the DAO returns, is wrapped in Success. Any exception thrown during the read
 * becomes a Failure holding one IO AppError.
 */
package com.sytaria.hiyoko.shared.data.combook.home

import com.sytaria.hiyoko.shared.domain.error.AppError
import com.sytaria.hiyoko.shared.domain.error.ErrorType
import com.sytaria.hiyoko.shared.result.Failure
import com.sytaria.hiyoko.shared.result.Success

class TemperatureAtHomeLocalDataSource(
    private val temperatureAtHomeDao: PresenceCombookSettingDaoHolder
) {
    suspend fun fetchTemperatureByPresenceCombookId(
        presenceCombookId: Long
    ) = try {
        val temperatureAtHome = temperatureAtHomeDao.fetchTemperatureByPresenceCombookId(
            presenceCombookId = presenceCombookId
        )
        Success(temperatureAtHome)
    } catch (e: Exception) {
        Failure(listOf(AppError(errorType = ErrorType.IO)))
    }
}
