/*
 * Logs the failure using the first entry, which must be a Throwable, then emits all entries.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence

internal fun PresenceCombookViewModel.logInitialSettingsError(entries: List<Any?>) {
    logger.logMessage("Failed to get PresenceCombookInitialSettings")
    logger.logError(entries.first() as Throwable)
    emitError(entries)
}
