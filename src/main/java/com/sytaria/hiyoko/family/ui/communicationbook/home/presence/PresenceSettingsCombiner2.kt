/*
 * Adds the temperature flags from the settings to the items, with missing settings treated as
 * false.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence

import com.sytaria.hiyoko.shared.domain.combook.home.presence.PresenceCombookSettings

class PresenceSettingsCombiner2 {
    fun combine(
        items: List<Any?>,
        settings: PresenceCombookSettings?,
    ): Triple<List<Any?>, Boolean, Boolean> {
        val isTemperatureEnabled = settings?.temperatureEnabled ?: false
        // The required flag is read separately from the enabled flag, so it can be true while the
        // enabled flag is false.
        val isTemperatureRequired = settings?.temperatureRequired ?: false
        return Triple(items, isTemperatureEnabled, isTemperatureRequired)
    }
}
