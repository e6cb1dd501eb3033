package com.sytaria.hiyoko.shared.util

import com.sytaria.hiyoko.shared.data.appversion.AppVersionDaoImpl
import java.time.LocalDateTime
import java.time.OffsetDateTime

object ReadUnReadUtil {
    // What was shared before the app was first installed counts as read; anything later (or with no install recorded,
    // or a date that doesn't parse) may be unread.
    fun isUnread(sharedAt: String, appVersionDao: AppVersionDaoImpl): Boolean {
        val installed = appVersionDao.getAppVersion()?.installedDateTime ?: return true
        return runCatching { !OffsetDateTime.parse(sharedAt).toLocalDateTime().isBefore(LocalDateTime.parse(installed.take(19))) }.getOrDefault(true)
    }
}
