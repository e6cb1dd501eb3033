/*
 * Holds one sleep span for a date as a Parcelable data class, so it can be passed in Android
 * bundles via the generated parcel code. The secondary constructor supplies a recordId and default
 * values.
 */
package com.sytaria.hiyoko.family.ui.vo.combook

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.time.LocalDate
import java.time.LocalTime

@Parcelize
data class Sleep(
    /** Local record id; the secondary constructor fills in the current time in milliseconds. */
    val recordId: Long,
    val sleepId: Long,
    val date: LocalDate?,
    val sleepFrom: LocalTime,
    val sleepTo: LocalTime,
) : Parcelable {
    /**
     * Defaults to today, 21:00 to 06:00, so sleepTo may come before sleepFrom when the span
     * crosses midnight; nothing here checks the order.
     */
    constructor(
        sleepId: Long,
        date: LocalDate? = LocalDate.now(),
        sleepFrom: LocalTime = LocalTime.of(21, 0),
        sleepTo: LocalTime = LocalTime.of(6, 0)
    ):
        this(System.currentTimeMillis(), sleepId, date, sleepFrom, sleepTo)
    
    /**
     * Labels recordId as "id" in the output.
     */
    override fun toString(): String {
        return "Sleep(" +
                "id=$recordId" +
                ", sleepId=$sleepId" +
                ", date=$date" +
                ", sleepFrom=$sleepFrom" +
                ", sleepTo=$sleepTo" +
                ")"
    }
}
