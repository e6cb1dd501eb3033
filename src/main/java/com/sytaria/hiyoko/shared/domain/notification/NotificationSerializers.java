/*
 * Returns the kotlinx.serialization serializer for Notification, obtained from its companion.
 */
package com.sytaria.hiyoko.shared.domain.notification;

import kotlinx.serialization.KSerializer;

public final class NotificationSerializers {
    public final KSerializer serializer() {
        return Notification.Companion.serializer();
    }
}
