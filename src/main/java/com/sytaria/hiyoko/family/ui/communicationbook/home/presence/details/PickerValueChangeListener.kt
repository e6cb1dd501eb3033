/*
 * Forwards number picker changes by kind either to a time picker view or to the milk dialog's
 * amount. host must have the type that the kind expects, or the cast throws ClassCastException.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence.details

import android.widget.NumberPicker

class PickerValueChangeListener(
    private val kind: Int,
    private val host: Any
) : NumberPicker.OnValueChangeListener {
    override fun onValueChange(picker: NumberPicker?, oldVal: Int, newVal: Int) {
        // Kind 0 handles minutes, kind 1 hours, and any other value the amount. For example, a
        // wheel value of 12 stores 120.
        when (kind) {
            0 -> TimePickerView.onMinuteChanged(host as TimePickerView, newVal)
            1 -> TimePickerView.onHourChanged(host as TimePickerView, newVal)
            // the amount picker steps in units of 10
            else -> (host as MilkDialogFragment).viewModel.amount.value = newVal * 10
        }
    }
}
