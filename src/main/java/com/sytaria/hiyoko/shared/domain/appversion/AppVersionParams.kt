/*
 * Wraps an AppVersion as input, and toString prints it as Params(appVersion=...).
 */
package com.sytaria.hiyoko.shared.domain.appversion

data class AppVersionParams(
    val appVersion: AppVersion,
) {
    override fun toString(): String = "Params(appVersion=$appVersion)"
}
