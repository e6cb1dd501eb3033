/*
 * Handles taps on the home screen's date controls, chosen by mode: 0 opens a single-date picker
 * whose choice goes to ShowCalendarForSummaryCallback, 1 moves to the previous day and any other
 * value to the next day. Day moves reload the summary through homeCombookViewModel.loadSummary for
 * the kid selected in combookSharedViewModel, then log a named event through
 * fragment.backPressCallback.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home

import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import java.time.ZoneOffset

/**
 * 日付選択ボタンや前日・翌日ボタンのクリックイベントを処理する
 * OnClickListener です。
 */
class DateNavigationListener(
    private val fragment: HomeCombookFragment,
    private val mode: Int,
) : android.view.View.OnClickListener {
    /**
     * クリックされた対象に応じて日付ピッカーの表示や前日 or 翌日表示を行う。
     */
    override fun onClick(v: android.view.View) {
        when (mode) {
            0 -> {
                // The stored date-time is read as UTC so its epoch millis line up with
                // MaterialDatePicker, which works in UTC milliseconds.
                val dateUTC = fragment.homeCombookViewModel.date.value.atZone(ZoneOffset.UTC)

                // Falls back to today's UTC midnight when the conversion yields null.
                val initialDate = dateUTC?.toInstant()?.toEpochMilli()
                    ?: MaterialDatePicker.todayInUtcMilliseconds()

                val onDateSelected = ShowCalendarForSummaryCallback(
                    fragment,
                )
                val singleSelectionPicker =
                    MaterialDatePicker.Builder.datePicker()
                singleSelectionPicker.setSelection(initialDate)
                // Opening the calendar at the same millis as the selection shows the current
                // date's month first.
                singleSelectionPicker.setCalendarConstraints(
                    CalendarConstraints.Builder().apply {
                        setOpenAt(initialDate)
                    }.build(),
                )

                val datePicker = singleSelectionPicker.build()
                // 日付選択ピッカーで選ばれた日付を反映する。
                datePicker.addOnPositiveButtonClickListener { selection ->
                    onDateSelected(selection)
                }

                datePicker.show(
                    fragment.parentFragmentManager,
                    datePicker.toString(),
                )
            }

            1 -> {
                // With no selected kid nothing is reloaded, yet the event below is still logged;
                // example: with the date on the 10th, the summary for the 9th is requested with
                // parentSideUpdate false.
                fragment.combookSharedViewModel.selectedKid.value?.let {
                    fragment.homeCombookViewModel.loadSummary(
                        selectedIds = it,
                        date = fragment.homeCombookViewModel.date.value.minusDays(1),
                        parentSideUpdate = false,
                    )
                }

                fragment.backPressCallback.value
                    .logEvent(
                        "parent_backday",
                        emptyMap(),
                    )
            }

            else -> {
                // Mode 1 is the only other explicit case, so every value besides 0 and 1 moves one
                // day forward here, again skipping only the reload when no kid is selected.
                fragment.combookSharedViewModel.selectedKid.value?.let {
                    fragment.homeCombookViewModel.loadSummary(
                        selectedIds = it,
                        date = fragment.homeCombookViewModel.date.value.plusDays(1),
                        parentSideUpdate = false,
                    )
                }

                fragment.backPressCallback.value
                    .logEvent(
                        "parent_nextday",
                        emptyMap(),
                    )
            }
        }
    }
}
