/*
 * Suspends while feeding each temperature value from the view model into a kind 1 picker
 * collector, until the flow ends or the coroutine is cancelled.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence.details

import com.sytaria.hiyoko.family.databinding.DialogTemperaturePickerBinding

internal suspend fun TemperatureDialogFragment.collectTemperatureValue(binding: DialogTemperaturePickerBinding) {
    viewModel.temperatureFlow.collect(TemperaturePickerCollector(binding, 1))
}
