/*
 * Checks whether the temperature entry satisfies the settings, and is never met when settings are
 * null.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence

import com.sytaria.hiyoko.shared.domain.combook.home.presence.PresenceCombookSettings

internal fun isTemperatureRequirementMet(
    selectedTemperatures: Collection<*>,
    settings: PresenceCombookSettings?,
): Boolean {
    val presenceSettings = settings ?: return false
    // Met when temperature is not required, or when at least one temperature is selected.
    return !presenceSettings.temperatureRequired || selectedTemperatures.isNotEmpty()
}
