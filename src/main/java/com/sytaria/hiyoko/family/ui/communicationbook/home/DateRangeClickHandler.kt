/*
 * Serves as one click listener for several kinds of list row, choosing the action by mode and
 * casting the three untyped constructor arguments to the types that mode expects, so a mismatch
 * throws ClassCastException at click time. Mode 0 opens a date-range picker and reports the range
 * to DateRangeAdapter, mode 1 opens a time picker and reports to TimePickAdapter, mode 2 shows a
 * pickup-person list dialog, mode 3 toggles a billing row's expansion, and the else branch handles
 * a direct-message teacher item.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.util.Pair
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.CompositeDateValidator
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.databinding.LayoutItemCombookSelectBinding
import com.sytaria.hiyoko.family.ui.communicationbook.home.presence.PickUpperResolver
import com.sytaria.hiyoko.family.ui.communicationbook.home.presence.PresenceUpdateLambda
import com.sytaria.hiyoko.family.ui.communicationbook.home.presence.SubmittedPresenceCombookFragment
import com.sytaria.hiyoko.family.ui.menu.billingdetails.BillingDetailsAdapter
import com.sytaria.hiyoko.family.ui.menu.billingdetails.BillingDetailsViewHolder
import com.sytaria.hiyoko.family.ui.menu.directmessage.DirectMessageAdapter
import com.sytaria.hiyoko.family.ui.menu.directmessage.DmItem
import com.sytaria.hiyoko.shared.domain.PhotoType
import com.sytaria.hiyoko.shared.domain.billinghistory.KidBillingDetail
import com.sytaria.hiyoko.shared.domain.directmessage.DirectMessagePhotoFile
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.Month
import java.time.ZoneId
import java.time.ZoneOffset

/**
 * 各一覧項目のクリックリスナー。
 */
class DateRangeClickHandler(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val mode: Int,
) : android.view.View.OnClickListener {
    override fun onClick(v: android.view.View) {
        when (mode) {
            0 -> {
                // Mode 0 expects (DateRangeViewHolder, Pair of start and end LocalDateTime,
                // DateRangeAdapter); the Pair cast is unchecked, so wrong element types fail only
                // when the values are used.
                val holder = first as DateRangeViewHolder
                val pair = second as kotlin.Pair<LocalDateTime, LocalDateTime>
                val adapter = third as DateRangeAdapter
                val onDateRangeSelected: (Long, Long) -> Unit = { startMillis, endMillis ->
                    adapter.onDateRangeSelected(startMillis, endMillis)
                }
                // Both ends are read as UTC wall-clock times, matching the UTC millisecond values
                // the picker selects and returns.
                val start = pair.first
                    .atZone(ZoneId.ofOffset("UTC", ZoneOffset.UTC))
                    .toInstant()
                    .toEpochMilli()
                val end = pair.second
                    .atZone(ZoneId.ofOffset("UTC", ZoneOffset.UTC))
                    .toInstant()
                    .toEpochMilli()
                // Days before today's UTC date are disabled by this validator, even inside the
                // bounds set below.
                val today = MaterialDatePicker.todayInUtcMilliseconds()
                val dateValidators = listOf(
                    DateValidatorPointForward.from(today),
                )
                val constraintsBuilderRange = CompositeDateValidator.allOf(
                    dateValidators,
                )

                // 年度末（3月31日）までを選択可能にする。
                val beforeMarch =
                    pair.first.month == Month.JANUARY ||
                            pair.first.month == Month.FEBRUARY ||
                            pair.first.month == Month.MARCH
                // Example: a start in January to March of year Y gives an end on March 31 of Y,
                // while a start in April to December of Y gives March 31 of Y+1.
                val nextYear = if (beforeMarch) {
                    pair.first.year
                } else {
                    pair.first.year + 1
                }
                // 23:59:59 keeps the whole last day inside the bound once it is converted to UTC
                // millis.
                val endSchoolYear = LocalDate
                    .of(nextYear, Month.MARCH, 31)
                    .atTime(
                        23,
                        59,
                        59,
                    )

                val datePickerBuilder = MaterialDatePicker.Builder.dateRangePicker()
                datePickerBuilder.setSelection(Pair(start, end))
                datePickerBuilder.setCalendarConstraints(
                    CalendarConstraints.Builder()
                        .apply {
                            // The calendar scrolls from the month of the current range's start up
                            // to the end of the school year and opens on that start.
                            setStart(start)
                            setOpenAt(start)
                            setEnd(
                                endSchoolYear
                                    .atZone(ZoneOffset.UTC)
                                    .toInstant()
                                    .toEpochMilli(),
                            )
                            setValidator(constraintsBuilderRange)
                        }.build(),
                )
                datePickerBuilder.setTheme(R.style.ThemeOverlay_LookmeFamily_MaterialCalendar_Fullscreen)
                val datePicker = datePickerBuilder.build()

                // selection holds the start and end as UTC millis, passed unchanged to the
                // adapter.
                datePicker.addOnPositiveButtonClickListener { selection ->
                    onDateRangeSelected(selection.first, selection.second)
                }

                datePicker.show(
                    holder.fragmentManager,
                    datePicker.toString(),
                )

                // show() commits the dialog fragment asynchronously, so its view does not exist
                // yet here; the 100 ms delay on the main looper waits for it, and if the view is
                // still null by then the toggle stays visible.
                Handler(Looper.getMainLooper())
                    .postDelayed(
                        {
                            // 表示後に入力モード切替ボタンを隠す。
                            datePicker.view
                                ?.findViewById<View>(com.google.android.material.R.id.mtrl_picker_header_toggle)
                                ?.visibility = View.GONE
                        },
                        100L,
                    )
            }

            1 -> {
                // Mode 1 expects (TimePickViewHolder, TimePickItem, TimePickAdapter).
                val holder = first as TimePickViewHolder
                val item = second as TimePickItem
                val adapter = third as TimePickAdapter
                // The picker starts at the item's chosen time, or at defaultPickerTime when none
                // is set yet.
                val defaultTime = item.value ?: item.defaultPickerTime
                // The adapter receives a copy of the item with the new time; the bound item itself
                // is not changed here.
                val onTimeSelected: (LocalTime) -> Unit = { time ->
                    adapter.onTimeClick(item.copy(value = time))
                }
                // Uses a 12-hour clock face in clock input mode, seeded with defaultTime's hour
                // and minute.
                val picker = MaterialTimePicker.Builder()
                    .setTimeFormat(TimeFormat.CLOCK_12H)
                    .setHour(defaultTime.hour)
                    .setMinute(defaultTime.minute)
                    .setInputMode(MaterialTimePicker.INPUT_MODE_CLOCK)
                    .build()
                // 確定時に選択された時刻を渡す。
                picker.addOnPositiveButtonClickListener {
                    onTimeSelected(LocalTime.of(picker.hour, picker.minute))
                }
                // Unlike mode 0, the fragment manager here comes from the holder's adapter.
                picker.show(holder.adapter.fragmentManager, picker.toString())
            }

            2 -> {
                // Mode 2 expects (SubmittedPresenceCombookFragment, the row binding, the
                // pickup-person list); the list is taken as List<*> and handed on unchecked.
                val fragment = first as SubmittedPresenceCombookFragment
                val binding = second as LayoutItemCombookSelectBinding
                val pickupperList = third as List<*>
                // Dialog row labels are resolved from the list with the binding's context.
                val strArr = PickUpperResolver.getPickUpperNames(
                    pickupperList,
                    binding.root.context,
                )
                val onSelect = PresenceUpdateLambda(
                    fragment,
                    0,
                    pickupperList,
                )
                val dialog = MaterialAlertDialogBuilder(binding.root.context)
                // which is the zero-based index of the tapped row, forwarded to onSelect.
                dialog.setItems(strArr) { _, which ->
                    onSelect(which)
                }
                dialog.show()
            }
            3-> {
                // Mode 3 expects (KidBillingDetail, BillingDetailsAdapter,
                // BillingDetailsViewHolder).
                val detail = first as KidBillingDetail
                val adapter = second as BillingDetailsAdapter
                val holder = third as BillingDetailsViewHolder
                // The flag is flipped on the detail object itself, so the adapter sees the new
                // state when the row is rebound.
                detail.expanded = !detail.expanded
                // Notifying the holder's absolute position makes the adapter rebind just that row.
                val index = holder.absoluteAdapterPosition
                adapter.notifyItemChanged(index)
            }

            else -> {
                // オリジナル画像があればそれを、なければ既定のファイルを渡す。
                val fileHolder = first as DirectMessageAdapter.ViewHolder.Teacher
                // The else branch expects a teacher view holder, a teacher DM item and a fallback
                // photo file.
                val teacherItem = second as DmItem.Teacher
                val fallbackFile = third as DirectMessagePhotoFile
                // Takes the first photo typed ORIGINAL; a null photoFiles list or no match yields
                // fallbackFile.
                val file = teacherItem
                    .photoFiles
                    ?.firstOrNull { it.photoType == PhotoType.ORIGINAL }
                    ?: fallbackFile
                // The holder's click opens the item's ORIGINAL photo, else the first one (as [file] is chosen).
                fileHolder.onClick(
                    teacherItem,
                )
            }
        }
    }
}
