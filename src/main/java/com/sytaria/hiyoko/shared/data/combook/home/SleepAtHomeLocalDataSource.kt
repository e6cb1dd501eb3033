/*
 * Reads the sleep record for one presence combook id through the DAO holder. The record comes back
 * wrapped in Success, and any exception is turned into a Failure holding one IO error.
 */
package com.sytaria.hiyoko.shared.data.combook.home

import com.sytaria.hiyoko.shared.domain.error.AppError
import com.sytaria.hiyoko.shared.domain.error.ErrorType
import com.sytaria.hiyoko.shared.result.Failure
import com.sytaria.hiyoko.shared.result.Success

class SleepAtHomeLocalDataSource(
    private val sleepAtHomeDao: PresenceCombookDaoHolder
) {
    suspend fun fetchSleepByPresenceCombookId(
        presenceCombookId: Long
    ) = try {
        val sleepAtHome = sleepAtHomeDao.fetchSleepByPresenceCombookId(
            presenceCombookId = presenceCombookId
        )
        Success(sleepAtHome)
    } catch (e: Exception) {
        Failure(listOf(AppError(errorType = ErrorType.IO)))
    }
}
