/*
 * Suspends while collecting the temperature view model's time flow into a kind 0 picker collector
 * over the dialog binding.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence.details

import com.sytaria.hiyoko.family.databinding.DialogTemperaturePickerBinding

internal suspend fun TemperatureDialogFragment.collectTemperatureTime(binding: DialogTemperaturePickerBinding) {
    viewModel.timeFlow.collect(TemperaturePickerCollector(binding, 0))
}
