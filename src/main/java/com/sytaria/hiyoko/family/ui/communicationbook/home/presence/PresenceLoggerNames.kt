package com.sytaria.hiyoko.family.ui.communicationbook.home.presence

import com.sytaria.hiyoko.shared.util.AppLogger

// The names InitialSettingsErrorLogger uses for the view model's crash logger (AppLogger's companion functions).
internal fun AppLogger.logMessage(message: String) = AppLogger.log(message)
internal fun AppLogger.logError(error: Throwable) = AppLogger.logError(error)
