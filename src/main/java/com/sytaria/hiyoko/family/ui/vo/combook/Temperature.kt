/*
 * Parcelable temperature entry pairing an optional date and a time with a reading, plus a
 * constructor that supplies defaults.
 */
package com.sytaria.hiyoko.family.ui.vo.combook

import android.os.Parcelable
import com.sytaria.hiyoko.family.ui.communicationbook.home.presence.details.PickerValueMapper
import kotlinx.parcelize.Parcelize
import java.time.LocalDate
import java.time.LocalTime

@Parcelize
data class Temperature(
    val id: Long,
    val temperatureId: Long,
    val date: LocalDate?,
    val time: LocalTime,
    val value: Float,
) : Parcelable {

    /**
     * Defaults to today, the current time rounded by roundToInterval and a reading of 36.5; id is
     * System.currentTimeMillis, so entries built within one millisecond share it.
     */
    constructor(
        temperatureId: Long,
        date: LocalDate? = LocalDate.now(),
        time: LocalTime = with(PickerValueMapper) { LocalTime.now().roundToInterval() },
        value: Float = 36.5f,
    ) : this(
        id = System.currentTimeMillis(),
        temperatureId = temperatureId,
        date = date,
        time = time,
        value = value,
    )
}
