/*
 * An ApiDataSource for a school's health examination settings. The cache is read from the health
 * examination DAO, fetches go to the API, and answers are stored back through the same DAO. After
 * a fetch whose errors include an auth failure, the token is refreshed. The base class decides
 * when each override runs.
 */
package com.sytaria.hiyoko.shared.data.combook.home

import com.sytaria.hiyoko.shared.data.ApiDataSource
import com.sytaria.hiyoko.shared.data.healtexamination.HealthExaminationSettingsResponse
import com.sytaria.hiyoko.shared.data.healtexamination.getSettings
import com.sytaria.hiyoko.shared.data.healtexamination.insert
import com.sytaria.hiyoko.shared.data.paymentaccount.AppDatabaseHolder
import com.sytaria.hiyoko.shared.domain.error.AppError
import com.sytaria.hiyoko.shared.domain.error.NetworkErrors
import com.sytaria.hiyoko.shared.domain.healthcare.model.healthexaminationsettings.HealthExaminationSettings

/**
 * The school's health examination settings (the use of index 1): stored ones unless forced or
 * missing, else fetched and stored first.
 */
class HomeSyncTask(
    private val holder: AppDatabaseHolder,
    private val forceRefresh: Boolean,
    private val schoolId: Long,
    index: Int,
) : ApiDataSource<HealthExaminationSettings, HealthExaminationSettingsResponse>() {
    /**
     * True means fetch, on a forced refresh or when nothing is stored; for example, forceRefresh
     * false with stored settings gives false, and the cache stands.
     */
    override fun hasData(data: HealthExaminationSettings?) = forceRefresh || data == null
    override suspend fun loadCache() = holder.healthExaminationDao.getSettings(schoolId)
    override suspend fun fetch() = holder.api.getHealthExaminationSettings(schoolId)
    override suspend fun persist(data: HealthExaminationSettingsResponse) = holder.healthExaminationDao.insert(data.healthExaminationSetting)
    override suspend fun onFetched(errors: List<AppError>) {
        if (NetworkErrors.containsAuthFailure(errors)) holder.authRepository.refreshToken()
    }
}
