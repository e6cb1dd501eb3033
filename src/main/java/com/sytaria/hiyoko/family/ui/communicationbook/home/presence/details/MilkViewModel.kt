/*
 * Keeps the milk dialog's state as two mutable flows. The time is rounded down to the five-minute
 * picker step when the view model is built, and the amount is stored as given. selectedTime and
 * quantity return those same flow objects.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence.details

import com.sytaria.hiyoko.family.ui.base.BaseViewModel
import java.time.LocalTime
import kotlinx.coroutines.flow.MutableStateFlow

class MilkViewModel(
    time: LocalTime,
    initialAmount: Int
) : BaseViewModel() {
    companion object

    val time = MutableStateFlow(with(PickerValueMapper) { time.roundToInterval() })
    val amount = MutableStateFlow(initialAmount)

    val selectedTime get() = time
    val quantity get() = amount
}
