/*
 * Provides one kid's health examination data through ApiDataSource: the API fetch and the cache
 * lookup are both keyed by school, kid and school year, and a fetched response is stored through
 * the examination DAO.
 */
package com.sytaria.hiyoko.shared.data.healtexamination

import com.sytaria.hiyoko.shared.data.ApiDataSource
import com.sytaria.hiyoko.shared.data.paymentaccount.AppDatabaseHolder
import com.sytaria.hiyoko.shared.domain.error.AppError
import com.sytaria.hiyoko.shared.domain.error.NetworkErrors
import com.sytaria.hiyoko.shared.domain.healthcare.model.kidshealthexamination.KidsHealthExamination

class KidsHealthExaminationDataSource(
    private val database: AppDatabaseHolder,
    private val allowNull: Boolean,
    private val kidId: Long,
    private val schoolYear: Int,
    private val schoolId: Long
) : ApiDataSource<KidsHealthExamination, KidsHealthExaminationResponse>() {
    override suspend fun fetch() = database.api.getKidsHealthExaminations(
        schoolId,
        kidId,
        schoolYear
    )

    override suspend fun loadCache() = database.kidsHealthExaminationDao.getKidsHealthExamination(
        kidId = kidId,
        schoolYear = schoolYear,
        schoolId = schoolId
    )

    /**
     * Runs the base handling first, then asks the auth repository to refresh the token whenever
     * the fetched errors include an auth failure.
     */
    override suspend fun onFetched(errors: List<AppError>) {
        super.onFetched(errors)
        if (NetworkErrors.containsAuthFailure(errors)) {
            database.authRepository.refreshToken()
        }
    }


    /**
     * Only the kidsHealthExamination field of the response is inserted.
     */
    override suspend fun persist(o: KidsHealthExaminationResponse) {
        database.kidsHealthExaminationDao.insertAll(
            o.kidsHealthExamination
        )
    }

    override fun hasData(o: KidsHealthExamination?): Boolean = allowNull || o == null
}
