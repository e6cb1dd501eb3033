/*
 * Looks up one breastfeed-at-home record by id through the DAO and wraps it in Success; any thrown
 * exception becomes a Failure holding a single IO error.
 */
package com.sytaria.hiyoko.shared.data.combook.home

import com.sytaria.hiyoko.shared.domain.error.AppError
import com.sytaria.hiyoko.shared.domain.error.ErrorType
import com.sytaria.hiyoko.shared.result.Failure
import com.sytaria.hiyoko.shared.result.Success

class BreastfeedAtHomeRepository(
    val breastfeedAtHomeDao: AbsenceCombookDao,
) {

    suspend operator fun invoke(breastfeedCombookId: Long) =
        try {
            Success(breastfeedAtHomeDao.getBreastfeedAtHome(breastfeedCombookId))
        } catch (e: Exception) {
            // Every exception is reported as the same IO error, so callers cannot tell causes
            // apart.
            Failure(
                listOf(
                    AppError(ErrorType.IO)
                )
            )
        }
}
