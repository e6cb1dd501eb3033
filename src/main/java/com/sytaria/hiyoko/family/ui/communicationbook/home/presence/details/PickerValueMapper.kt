/*
 * Converts between picker positions and values: minute indices to five-minute steps, milk indices,
 * and temperature parts.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence.details

import java.time.LocalTime

object PickerValueMapper {
    const val MINUTE_MAX_VALUE = 11
    /**
     * (60 / 12) makes a step of 5 minutes.
     */
    const val MINUTE_INTERVAL = 60 / (MINUTE_MAX_VALUE + 1)
    const val HOUR_MAX_VALUE = 23
    const val MILK_MIN_VALUE = 1
    const val MILK_MAX_VALUE = 30
    const val MILK_INTERVAL = 10

    /**
     * Hour is taken as is and the minute index is scaled, so (9, 3) becomes 09:15.
     */
    fun toLocalTime(pair: Pair<Int, Int>): LocalTime {
        return LocalTime.of(pair.first, MINUTE_INTERVAL * pair.second)
    }

    @JvmName("pairToLocalTime")
    fun Pair<Int, Int>.toLocalTime(): LocalTime = toLocalTime(this)

    /**
     * Rounds down, never up. For example, 10:37 leaves a remainder of 2 and becomes 10:35, and
     * 10:35 is returned unchanged.
     */
    fun LocalTime.roundToInterval(): LocalTime {
        val minute = this.minute
        return (minute % MINUTE_INTERVAL != 0).ifElse(
            LocalTime.of(hour, minute - (minute % MINUTE_INTERVAL)),
            this
        )
    }

    @JvmName("roundTimeToInterval")
    fun roundToInterval(time: LocalTime): LocalTime = time.roundToInterval()

    fun fromLocalTime(time: LocalTime): LocalTime = time.roundToInterval()

    /**
     * Returns integer plus decimal tenths, so (36, 5) gives 36.5.
     */
    fun getTemperatureFromIntegerAndDecimal(integer: Int, decimal: Int): Float = integer + decimal / 10f
}

/** [ifTrue] when this is true, else [ifFalse]. */
fun <T> Boolean.ifElse(ifTrue: T, ifFalse: T): T = if (this) ifTrue else ifFalse
