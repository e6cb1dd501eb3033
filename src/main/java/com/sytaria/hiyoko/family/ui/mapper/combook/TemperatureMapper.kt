/*
 * Turns a view-side temperature reading into a new home record: both ids are -1, the time is
 * formatted with TIME_FORMATTER and the value is copied unchanged, with no range check.
 */
package com.sytaria.hiyoko.family.ui.mapper.combook

import com.sytaria.hiyoko.family.ui.vo.combook.Temperature
import com.sytaria.hiyoko.shared.domain.combook.home.presence.TemperatureAtHome

object TemperatureMapper {
    fun toTemperatureAtHome(temperature: Temperature) = TemperatureAtHome(
        temperatureId = -1L,
        temperaturePresenceCombookId = -1L,
        time = temperature.time.format(CombookFormatter.TIME_FORMATTER),
        value = temperature.value
    )
}
