/*
 * Bundles the settings API, auth repository and DAO that PresenceSettingsLoader reads from.
 */
package com.sytaria.hiyoko.shared.data.combook.home

import com.sytaria.hiyoko.shared.data.auth.AuthRepository

class PresenceSettingsDependencies(
    val settingService: PresenceCombookSettingApi,
    val authRepository: AuthRepository,
    val settingsDao: HomeCombookDaoHolder,
)
