package com.sytaria.hiyoko.shared.util

import com.google.firebase.crashlytics.FirebaseCrashlytics

/** Records messages and non-fatal errors in the crash reports. */
class AppLogger {
    companion object {
        fun log(message: String) = FirebaseCrashlytics.getInstance().log(message)

        fun logError(error: Throwable) = FirebaseCrashlytics.getInstance().recordException(error)
    }
}
