package com.sytaria.hiyoko.family.ui.vo.combook

import android.os.Parcelable
import com.sytaria.hiyoko.family.ui.communicationbook.home.presence.details.PickerValueMapper
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import java.time.LocalTime

/** One milk record: [index] is the amount picker's value, [quantity] the amount it stands for. */
@Parcelize
data class Milk(
    val id: Long,
    val milkId: Long,
    val time: LocalTime,
    val index: Int,
) : Parcelable {
    constructor() : this(
        id = System.currentTimeMillis(),
        milkId = -1,
        time = with(PickerValueMapper) { LocalTime.now().roundToInterval() },
        index = PickerValueMapper.MILK_MIN_VALUE,
    )

    @IgnoredOnParcel
    val quantity: Int get() = index * PickerValueMapper.MILK_INTERVAL
}
