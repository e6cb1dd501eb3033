/*
 * Holds the toilet dialog's time as a state flow, rounded through PickerValueMapper when the view
 * model is created, along with its mutable condition; selectedTime exposes that same flow.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence.details

import com.sytaria.hiyoko.family.ui.base.BaseViewModel
import com.sytaria.hiyoko.family.ui.vo.combook.ToiletCondition
import java.time.LocalTime
import kotlinx.coroutines.flow.MutableStateFlow

internal class ToiletViewModel(time: LocalTime, toilet: ToiletCondition) : BaseViewModel() {
    val timeFlow = MutableStateFlow(with(PickerValueMapper) { time.roundToInterval() })
    var condition = toilet

    companion object

    val selectedTime get() = timeFlow
}
