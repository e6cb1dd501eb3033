/*
 * Holds only one shared instance, created in the static initializer at class load, and a $stable
 * constant of 0.
 */
package com.sytaria.hiyoko.family.util;

public final class NotificationUtil {
    public static final int $stable = 0;

    public static final NotificationUtil INSTANCE;

    static {
        NotificationUtil notificationUtil = new NotificationUtil();
        INSTANCE = notificationUtil;
    }
}
