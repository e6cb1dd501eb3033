/*
 * Seven notification groups, each bound to one string resource through labelResId; the referenced
 * resources are named as group ids rather than labels, and DEFAULT is simply the last constant.
 */
package com.sytaria.hiyoko.family.ui.vo.notification;

import com.sytaria.hiyoko.family.R;

public enum NotificationGroup {
    NEWS_FROM_UNIFA(R.string.news_from_unifa_notification_group_id),
    ATTENDANCE(R.string.attendance_notification_group_id),
    COMM_BOOK(R.string.comm_book_notification_group_id),
    LETTER(R.string.letter_notification_group_id),
    DIRECT_MESSAGE(R.string.direct_message_notification_group_id),
    BILLING_MANAGEMENT(R.string.billing_management_notification_group_id),
    DEFAULT(R.string.default_notification_group_id);

    public final int labelResId;

    NotificationGroup(int labelResId) {
        this.labelResId = labelResId;
    }
}
