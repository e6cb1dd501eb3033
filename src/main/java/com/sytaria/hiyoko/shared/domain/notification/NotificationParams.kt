/*
 * Carries raw notification text; toString prints it under the label Params.
 */
package com.sytaria.hiyoko.shared.domain.notification

data class NotificationParams(
    val notificationRawString: String,
) {
    override fun toString(): String = "Params(notificationRawString=$notificationRawString)"
}
