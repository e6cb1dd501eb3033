/*
 * Parcelable toilet entry with an optional date, a time and a condition, plus a no-argument
 * constructor for a new entry.
 */
package com.sytaria.hiyoko.family.ui.vo.combook

import android.os.Parcelable
import com.sytaria.hiyoko.family.ui.communicationbook.home.presence.details.PickerValueMapper
import kotlinx.parcelize.Parcelize
import java.time.LocalDate
import java.time.LocalTime

@Parcelize
data class Toilet(
    val id: Long,
    val toiletId: Long,
    val date: LocalDate?,
    val time: LocalTime,
    val condition: ToiletCondition,
) : Parcelable {

    /**
     * Sets toiletId to -1 and condition to NORMAL, uses today and the current time rounded by
     * roundToInterval, and takes id from System.currentTimeMillis.
     */
    constructor() : this(
        id = System.currentTimeMillis(),
        toiletId = -1,
        date = LocalDate.now(),
        time = with(PickerValueMapper) { LocalTime.now().roundToInterval() },
        condition = ToiletCondition.NORMAL,
    )
}
