/*
 * Click listener that reads the picker's current hour and minute into a LocalTime with zero
 * seconds and passes it to onSelected; for example, hour 9 and minute 5 give 09:05.
 */
package com.sytaria.hiyoko.family.ui.attendance.missingpunch

import android.view.View
import com.google.android.material.timepicker.MaterialTimePicker
import java.time.LocalTime

internal class TimePickerConfirmListener(
    private val onSelected: (LocalTime) -> Unit,
    private val picker: MaterialTimePicker
) : View.OnClickListener {
    override fun onClick(v: View) {
        onSelected(LocalTime.of(picker.hour, picker.minute))
    }
}
