/*
 * Emits the sleep view model's start time, rounded through PickerValueMapper, into the given time
 * flow once.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence.details

import java.time.LocalTime
import kotlinx.coroutines.flow.MutableStateFlow

internal suspend fun startTimeCollector(timeFlow: MutableStateFlow<LocalTime>, viewModel: SleepViewModel){
    timeFlow.emit(with(PickerValueMapper) { viewModel.sleepFrom.roundToInterval() })
}
