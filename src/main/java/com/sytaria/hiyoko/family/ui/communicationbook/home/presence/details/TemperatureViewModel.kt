/*
 * Keeps the temperature dialog's chosen time and temperature as state flows that the dialog both
 * writes and observes.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence.details

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.sytaria.hiyoko.family.ui.base.BaseViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.time.LocalTime
import kotlinx.coroutines.flow.MutableStateFlow

class TemperatureViewModel @AssistedInject constructor(
    @Assisted time: LocalTime,
    @Assisted temperature: Float
) :
    BaseViewModel() {
    /**
     * The time passes through PickerValueMapper.roundToInterval, the same call that
     * TimePickerView's setter applies, so the flow starts at a value the wheels can show.
     */
    val timeFlow = MutableStateFlow(PickerValueMapper.roundToInterval(time))
    val temperatureFlow = MutableStateFlow(temperature)

    /**
     * Combines the whole-degree and tenths wheel values into one Float through PickerValueMapper
     * and replaces the flow's value.
     */
    fun updateTemperature(newInteger: Int, newDecimal: Int) {
        temperatureFlow.value = PickerValueMapper.getTemperatureFromIntegerAndDecimal(newInteger, newDecimal)
    }

    companion object {
        fun provideFactory(
            assistedFactory: ToiletDialogEntryPoint,
            time: LocalTime,
            temperature: Float
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                assistedFactory.create(time, temperature) as T
        }
    }

    /**
     * Aliases that return the same flow objects, not copies.
     */
    val selectedTime get() = timeFlow
    val temperature get() = temperatureFlow
}
