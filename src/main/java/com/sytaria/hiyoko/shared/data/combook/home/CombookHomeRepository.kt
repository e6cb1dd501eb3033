package com.sytaria.hiyoko.shared.data.combook.home

import com.sytaria.hiyoko.shared.data.auth.AuthRepository
import com.sytaria.hiyoko.shared.data.classroomKid.ClassroomKidSuspendLambda
import com.sytaria.hiyoko.shared.data.db.AppDatabase
import com.sytaria.hiyoko.shared.result.Result
import com.sytaria.hiyoko.shared.result.ResultHelper

class CombookHomeRepository(
    val combookService: ParentCombookApi,
    val database: AppDatabase,
    val authRepository: AuthRepository,
) {

    /**
     * The date is passed through as a string without any parsing here.
     */
    suspend fun fetchCombookHome(
        forceRefresh: Boolean,
        schoolId: Long,
        kidId: Long,
        date: String,
    ): Result<CombookResponse> {
        val query = CombookQuery(
            source = this,
            forceRefresh = forceRefresh,
            schoolId = schoolId,
            kidId = kidId,
            date = date,
        )
        // The query is handed over together with this repository as its source, so the lambda can
        // reach the service, database and auth repository.
        return ResultHelper.safeCall(
            CombookHomeResultMapper.DEFAULT,
            ClassroomKidSuspendLambda(query, null, 1),
        )
    }
}
