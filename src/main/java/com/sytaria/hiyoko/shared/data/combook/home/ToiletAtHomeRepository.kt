/*
 * Reads a presence combook's ToiletAtHome rows through HealthDao's database and wraps them in
 * Success, or turns any exception into a Failure with one IO error.
 */
package com.sytaria.hiyoko.shared.data.combook.home

import com.sytaria.hiyoko.shared.data.db.select
import com.sytaria.hiyoko.shared.data.db.long
import com.sytaria.hiyoko.shared.data.db.text
import com.sytaria.hiyoko.shared.domain.combook.ToiletCondition
import com.sytaria.hiyoko.shared.domain.combook.home.presence.ToiletAtHome
import com.sytaria.hiyoko.shared.domain.error.AppError
import com.sytaria.hiyoko.shared.domain.error.ErrorType
import com.sytaria.hiyoko.shared.result.Failure
import com.sytaria.hiyoko.shared.result.Success

/**
 * The toilet records of a presence combook, read from the local database.
 */
class ToiletAtHomeRepository(private val dao: HealthDao) {
    suspend fun fetchToilets(presenceCombookId: Long) = try {
        Success(dao.db.select("SELECT * FROM ToiletAtHome WHERE toiletPresenceCombookId = ?", presenceCombookId) {
            // A null time or condition, or a condition naming no ToiletCondition constant, throws
            // and so ends as the IO Failure.
            ToiletAtHome(it.long("toiletId"), it.long("toiletPresenceCombookId"), it.text("time")!!, ToiletCondition.valueOf(it.text("condition")!!))
        })
    } catch (e: Exception) {
        Failure(listOf(AppError(ErrorType.IO)))
    }
}
