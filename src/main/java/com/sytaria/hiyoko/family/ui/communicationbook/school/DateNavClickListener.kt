/*
 * Changes the school communication book's selected date according to kind. The day steps read the
 * view model's current date, write the shifted value back through setSelectedDate and log an
 * analytics event. Any other kind opens a Material date picker that opens at the current date and
 * is limited to today and earlier. The picker passes the chosen date to the fragment's
 * setSelectedDateNursery through a DatePickerListener.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.school

import android.view.View
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.sytaria.hiyoko.family.ui.calendar.DatePickerListener
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset

/**
 * Click handling for the school communication book date navigation:
 * kind 0 goes one day back, kind 1 one day forward, any other kind opens a date picker.
 */
class DateNavClickListener(
    private val fragment: SchoolCombookFragment,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                fragment.schoolViewModel.setSelectedDate(fragment.schoolViewModel.date.value.minusDays(1))
                fragment.analyticsTracker.value.logEvent("nursery_backday", mapOf())
            }
            1 -> {
                fragment.schoolViewModel.setSelectedDate(fragment.schoolViewModel.date.value.plusDays(1))
                fragment.analyticsTracker.value.logEvent("nursery_nextday", mapOf())
            }
            else -> {
                // MaterialDatePicker selections are milliseconds at UTC midnight, so the selected
                // day is converted to the start of that day in UTC.
                val zonedDateTime = fragment.schoolViewModel.date.value.toLocalDate().atStartOfDay(ZoneOffset.UTC)
                val selectedDateInMillis = zonedDateTime?.toInstant()?.toEpochMilli() ?: MaterialDatePicker.todayInUtcMilliseconds()
                val datePickerListener = DatePickerListener(fragment::setSelectedDateNursery, 3)
                val todayInMillis = LocalDateTime.now().atZone(ZoneId.ofOffset("UTC", ZoneOffset.UTC)).toInstant().toEpochMilli()
                // Only today or earlier dates can be picked
                val constraintsBuilder = CalendarConstraints.Builder().apply {
                    setOpenAt(selectedDateInMillis)
                    // setEnd limits how far the calendar can page, while the validator disables
                    // the individual later days.
                    setEnd(todayInMillis)
                    setValidator(DateValidatorPointBackward.before(todayInMillis))
                }
                val datePicker = MaterialDatePicker.Builder.datePicker().apply {
                    setSelection(selectedDateInMillis)
                    setCalendarConstraints(constraintsBuilder.build())
                }.build()
                datePicker.addOnPositiveButtonClickListener(datePickerListener)
                // The picker is shown through the fragment's child fragment manager, so it is tied
                // to this fragment, and its toString is used as the tag.
                datePicker.show(fragment.childFragmentManager, datePicker.toString())
            }
        }
    }
}
