/*
 * Loads presence combook settings via ApiDataSource overrides: a DAO read for the cache, a fetch
 * by combook, school and session ids, and a persist that stores fetched settings and remembers
 * their id for later cache reads.
 */
package com.sytaria.hiyoko.shared.data.combook.home

import com.sytaria.hiyoko.shared.data.ApiDataSource
import com.sytaria.hiyoko.shared.domain.combook.home.presence.PresenceCombookSettings
import com.sytaria.hiyoko.shared.domain.error.AppError
import com.sytaria.hiyoko.shared.domain.error.NetworkErrors
import retrofit2.Response

internal class PresenceSettingsLoader(
    private val settingsSources: PresenceSettingsDependencies,
    private val forceRefresh: Boolean,
    private val localSettingsId: Long,
    private val combookId: Long,
    private val schoolId: Long,
    private val sessionId: Long,
) : ApiDataSource<PresenceCombookSettings, PresenceCombookSettingResponse>() {

    /**
     * Null until persist sees settings in a response; once set, loadCache tries this id first.
     */
    private var remoteSettingsId: Long? = null

    /**
     * Uses localSettingsId when no remote id exists or the lookup by remote id returns null.
     */
    override suspend fun loadCache(): PresenceCombookSettings? =
        remoteSettingsId?.let { settingsSources.settingsDao.findSettingById(it) }
            ?: settingsSources.settingsDao.findSettingById(localSettingsId)

    /**
     * True when forceRefresh is set or the cache is null; a cached value without forceRefresh
     * gives false.
     */
    override fun hasData(data: PresenceCombookSettings?): Boolean =
        forceRefresh || data == null

    override suspend fun fetch(): Response<PresenceCombookSettingResponse> =
        settingsSources.settingService.findPresenceCombookSetting(
            combookId,
            schoolId,
            sessionId,
        )

    override suspend fun persist(response: PresenceCombookSettingResponse) {
        val remoteSettings = response.presenceCombookSettings ?: return
        remoteSettingsId = remoteSettings.combookSettingsId
        settingsSources.settingsDao.insertSetting(remoteSettings)
    }

    override suspend fun onFetched(error: List<AppError>) {
        super.onFetched(error)
        // An authentication failure among the errors triggers a token refresh, after the base
        // class handling has run.
        if (NetworkErrors.containsAuthFailure(error)) {
            settingsSources.authRepository.refreshToken()
        }
    }
}
