/*
 * Holds an app version string together with its installed date-time string.
 */
package com.sytaria.hiyoko.shared.domain.appversion

data class AppVersion(
    val appVersion: String,
    val installedDateTime: String,
)
