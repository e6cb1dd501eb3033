/*
 * Describes one time-pick row. A null value shows no time, while defaultPickerTime can never be
 * null.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home

import java.time.LocalTime

data class TimePickItem(
    val icon: Int? = null,
    val title: String,
    val value: LocalTime?,
    val defaultPickerTime: LocalTime,
    val whetherUseLongDivider: Boolean = false,
    val enable: Boolean = true,
    val isRequiredOption: Boolean = false
)
