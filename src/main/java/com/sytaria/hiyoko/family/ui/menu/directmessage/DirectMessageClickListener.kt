/*
 * Handles the clicks on the direct message screen by mapping a fixed id to one of six actions:
 * navigation, sending a message, stepping the day, or opening a date picker. Day steps and picked
 * dates both end in fragment.selectDate. The picker sends its result back through
 * DirectMessageCallback with id 2.
 */
package com.sytaria.hiyoko.family.ui.menu.directmessage

import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import com.sytaria.hiyoko.family.ext.navigateSafely
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import kotlinx.coroutines.launch

/**
 * Action IDs:
 *   0 -> navigate back
 *   1 -> kid selection dialog
 *   2 -> send message
 *   3 -> previous day (minus one day)
 *   4 -> next day (plus one day)
 *   else -> date picker
 */
class DirectMessageClickListener(
    private val actionId: Int,
    private val fragment: DirectMessageFragment
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (actionId) {
            0 -> {
                fragment.findNavController().popBackStack()
            }
            1 -> {
                fragment.findNavController().navigateSafely(
                    ActionDirectMessageFragmentToKidSelectionDialogFragment()
                )
            }
            2 -> {
                // Sending runs in the view model's scope, so it continues after this method
                // returns. Clearing focus and hiding the keyboard do not wait for the send to
                // finish.
                fragment.viewModel.viewModelScope.launch { fragment.viewModel.sendMessage() }
                v.clearFocus()
                // If the fragment has no activity, the keyboard is left as it is.
                fragment.activity?.let { it.getSystemService(InputMethodManager::class.java)?.hideSoftInputFromWindow(v.windowToken, 0) }
            }
            3 -> {
                // Both day steps read the current date from the view model and hand the shifted
                // date to selectDate. Only the backward step is logged.
                val previousDay = fragment.viewModel.dateState.value.minusDays(1)
                fragment.selectDate(previousDay)
                fragment.tracker.log("dm_backday")
            }
            4 -> {
                val nextDay = fragment.viewModel.dateState.value.plusDays(1)
                fragment.selectDate(nextDay)
            }
            else -> {
                // The selected date is turned into UTC epoch millis, the form the picker uses for
                // its selection and opening month.
                val selectedDate = fragment.viewModel.dateState.value
                    .atZone(ZoneOffset.UTC)
                val epochMilli = selectedDate?.toInstant()?.toEpochMilli() ?: MaterialDatePicker.todayInUtcMilliseconds()
                val onDateSelected = DirectMessageCallback(2, fragment)
                // Today is taken from local wall-clock time but read as UTC, so the end bound uses
                // the same scale as epochMilli.
                val todayEpochMilli = LocalDateTime.now()
                    .atZone(ZoneId.ofOffset("UTC", ZoneOffset.UTC))
                    .toInstant()
                    .toEpochMilli()
                // Only dates up to today can be picked
                val constraints = CalendarConstraints.Builder()
                    .setOpenAt(epochMilli)
                    .setEnd(todayEpochMilli)
                    .setValidator(DateValidatorPointBackward.before(todayEpochMilli))
                    .build()
                val picker = MaterialDatePicker.Builder.datePicker()
                    .setSelection(epochMilli)
                    .setCalendarConstraints(constraints)
                    .build()
                // The picked millis go to DirectMessageCallback id 2. That callback converts them
                // back to a LocalDateTime at UTC and calls selectDate.
                picker.addOnPositiveButtonClickListener { onDateSelected(it) }
                // The picker's own toString serves as the fragment tag.
                picker.show(fragment.parentFragmentManager, picker.toString())
                fragment.tracker.logEvent("selectcalender", emptyMap())
            }
        }
    }
}
