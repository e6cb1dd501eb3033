package com.sytaria.hiyoko.family.ui.calendar

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener

/** Positive button of a date picker: every [kind] hands the picked day (UTC milliseconds) to [onDatePicked]. */
class DatePickerListener(
    private val onDatePicked: (Long) -> Unit,
    private val kind: Int,
) : MaterialPickerOnPositiveButtonClickListener<Long> {
    override fun onPositiveButtonClick(selection: Long) = onDatePicked(selection)
}
