package com.sytaria.hiyoko.shared.util

/** The crash logger under the name the presence view model gives it. */
typealias CrashlyticsReporter = AppLogger
