/*
 * Loads a kid's combook home summary for one school and date by packing the arguments and this
 * repository into a CombookQuery and passing it, wrapped in ClassroomKidSuspendLambda, to
 * ResultHelper.safeCall, which returns a Result.
 */
package com.sytaria.hiyoko.shared.data.combook.home

import com.sytaria.hiyoko.shared.data.auth.AuthRepository
import com.sytaria.hiyoko.shared.data.classroomKid.ClassroomKidSuspendLambda
import com.sytaria.hiyoko.shared.data.db.AppDatabase
import com.sytaria.hiyoko.shared.result.Result
import com.sytaria.hiyoko.shared.result.ResultHelper
import com.sytaria.hiyoko.shared.domain.combook.home.HomeCombookSummary

class CombookHomeRepository(
    val combookService: ParentCombookApi,
    val database: AppDatabase,
    val authRepository: AuthRepository,
) {

    suspend fun fetchCombookHome(
        forceRefresh: Boolean,
        schoolId: Long,
        kidId: Long,
        date: String,
    ): Result<HomeCombookSummary> {
        // Passing this as source lets the query reach the repository's combook service, database
        // and auth repository through one reference.
        val query = CombookQuery(
            source = this,
            force = forceRefresh,
            schoolId = schoolId,
            kidId = kidId,
            date = date,
        )
        return ResultHelper.safeCall(
            ErrorListCheck.PREDICATE_0,
            ClassroomKidSuspendLambda(query, null, 1) as suspend () -> Result<HomeCombookSummary>,
        )
    }
}
