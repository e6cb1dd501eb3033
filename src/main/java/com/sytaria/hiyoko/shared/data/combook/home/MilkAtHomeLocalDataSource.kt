/*
 * Reads the milk record for one presence combook id through the DAO holder. A successful read
 * comes back as Success, and any exception becomes a Failure.
 */
package com.sytaria.hiyoko.shared.data.combook.home

import com.sytaria.hiyoko.shared.domain.error.AppError
import com.sytaria.hiyoko.shared.domain.error.ErrorType
import com.sytaria.hiyoko.shared.result.Failure
import com.sytaria.hiyoko.shared.result.Success

class MilkAtHomeLocalDataSource(
    private val milkAtHomeDao: ParentCombookDaoHolder
) {
    suspend fun fetchMilkByPresenceCombookId(
        presenceCombookId: Long
    ) = try {
        val milkAtHome = milkAtHomeDao.fetchMilkByPresenceCombookId(
            presenceCombookId = presenceCombookId
        )
        Success(milkAtHome)
    } catch (e: Exception) {
        Failure(listOf(AppError(errorType = ErrorType.IO)))
    }
}
