/*
 * Wraps one FCM token; toString prints it under the label Params.
 */
package com.sytaria.hiyoko.shared.domain.registration

public data class FcmTokenParams(val fcmToken: String) {
    override fun toString(): String = "Params(fcmToken=$fcmToken)"
}
