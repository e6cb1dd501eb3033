/*
 * Carries the FCM token and version strings for registration; appVersion falls back to a fixed
 * default string when the caller omits it.
 */
package com.sytaria.hiyoko.shared.domain.registration

data class RegisterParams(
    val fcmToken: String,
    val osVersion: String,
    val appVersion: String = "production-1.8.4"
) {
    override fun toString(): String =
        "Params(fcmToken=$fcmToken, osVersion=$osVersion, appVersion=$appVersion)"
}
