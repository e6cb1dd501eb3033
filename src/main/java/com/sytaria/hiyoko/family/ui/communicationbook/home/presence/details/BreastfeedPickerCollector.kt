/*
 * Mirrors each time emitted by the view model's selected time into the dialog's time picker,
 * resetting the picker's state whenever the time is null.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence.details

import com.sytaria.hiyoko.family.databinding.DialogBreastfeedPickerBinding

internal suspend fun breastfeedPickerCollector(fragment: BreastfeedDialogFragment, binding: DialogBreastfeedPickerBinding) {
    val viewModel = fragment.viewModel
    viewModel.selectedTime.collect { time ->
        if (time == null) {
            binding.timePicker.initializeState()
        } else {
            binding.timePicker.setTime(time, true)
        }
    }
}
