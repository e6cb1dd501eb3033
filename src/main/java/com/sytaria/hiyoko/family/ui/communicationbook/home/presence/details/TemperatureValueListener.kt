/*
 * Sends a temperature to the dialog's view model whenever either number picker changes, pairing
 * the new value with the other picker's current value.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence.details

import android.widget.NumberPicker
import com.sytaria.hiyoko.family.databinding.DialogTemperaturePickerBinding

internal class TemperatureValueListener(
    private val fragment: TemperatureDialogFragment,
    private val binding: DialogTemperaturePickerBinding,
    private val kind: Int
) :
    NumberPicker.OnValueChangeListener {
    override fun onValueChange(picker: NumberPicker, oldVal: Int, newVal: Int) {
        // Kind 0 marks the integer picker, and any other kind is treated as the decimal picker.
        when (kind) {
            // pickerInt clicked
            0 -> fragment.viewModel.updateTemperature(newVal, binding.npDecimal.value)
            // pickerDecimal clicked
            else -> fragment.viewModel.updateTemperature(binding.npInteger.value, newVal)
        }
    }
}
