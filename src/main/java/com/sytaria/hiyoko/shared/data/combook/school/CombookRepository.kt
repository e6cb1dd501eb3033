/*
 * Loads one school combook for a school, kid and date by building a CombookQuery that points back
 * at this repository as its source, with refresh passed as force. The query's fetch runs inside
 * ResultHelper.safeCall, and ErrorListCheck is handed to it as the error-list check.
 */
package com.sytaria.hiyoko.shared.data.combook.school

import com.sytaria.hiyoko.shared.data.auth.AuthRepository
import com.sytaria.hiyoko.shared.data.combook.home.CombookQuery
import com.sytaria.hiyoko.shared.data.db.AppDatabase
import com.sytaria.hiyoko.shared.result.Result
import com.sytaria.hiyoko.shared.result.ResultHelper
import com.sytaria.hiyoko.shared.domain.combook.school.SchoolCombook

class CombookRepository(
    val combookService: SchoolCombookService,
    val database: AppDatabase,
    val authRepository: AuthRepository
) {

    /**
     * Obtained once when the repository is built and shared by every call.
     */
    val combookDao = database.combookSchoolDao()

    suspend fun loadCombook(
        refresh: Boolean,
        schoolId: Long,
        kidId: Long,
        date: String,
    ): Result<SchoolCombook?> {
        val query = CombookQuery(
            source = this,
            schoolId = schoolId,
            force = refresh,
            kidId = kidId,
            date = date
        )
        return ResultHelper.safeCall(errorListCheck = ErrorListCheck){query.fetchSafely() as Result<SchoolCombook?>}
    }
}
