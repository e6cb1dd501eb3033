/*
 * Handles clicks on a date, time or free-text survey row. With the holder, it opens the picker or
 * dialog that matches the question type. As the text field's end-icon listener, it wipes the
 * answer instead. Each choice flows back through updateResponse as a copied SurveyItem, while the
 * holder's selectedMillis, selectedTime and lastFreeText seed the next opening. A chosen date or
 * time also installs the clear icon through setupClearIcon, whose listener is another instance of
 * this class.
 */
package com.sytaria.hiyoko.family.ui.survey.input.viewholder

import android.os.Bundle
import android.view.View

import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.textfield.TextInputLayout.END_ICON_NONE
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat
import com.sytaria.hiyoko.family.databinding.LayoutItemSurveyDateTimeFreeTextBinding
import com.sytaria.hiyoko.family.ui.calendar.DatePickerListener
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.ui.survey.input.FreeTextAnswerTarget
import com.sytaria.hiyoko.family.ui.survey.input.SurveyFreeTextDialogFragment
import com.sytaria.hiyoko.family.ui.vo.survey.SurveyItem
import com.sytaria.hiyoko.shared.domain.survey.QuestionType
import com.sytaria.hiyoko.shared.util.formatTo

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/**
 * Click listener of the date, time and free text survey item.
 * Type 0 opens the date picker, time picker or free text dialog for the question.
 * Type 1 is the clear icon, which deletes the current answer.
 */
class DateTimeClickListener private constructor(
    private val type: Int,
    private val binding: LayoutItemSurveyDateTimeFreeTextBinding,
    private val listener: Any,
    private val item: SurveyItem,
    private val updateResponse: (SurveyItem) -> Unit
) : View.OnClickListener {

    /**
     * Builds the clearing variant (type 1). The layout is stored as listener and cast back to
     * TextInputLayout in onClick.
     */
    constructor(
        binding: LayoutItemSurveyDateTimeFreeTextBinding,
        layout: TextInputLayout,
        item: SurveyItem,
        updateResponse: (SurveyItem) -> Unit
    ) : this(1, binding, layout, item, updateResponse)

    /**
     * Builds the opening variant (type 0). The holder is stored as listener and supplies the
     * fragment manager and the saved selections.
     */
    constructor(
        holder: SurveyDateTimeFreeTextViewHolder,
        binding: LayoutItemSurveyDateTimeFreeTextBinding,
        item: SurveyItem,
        updateResponse: (SurveyItem) -> Unit
    ) : this(0, binding, holder, item, updateResponse)

    override fun onClick(v: View?) {
        // type fixes the runtime class of listener, so each branch casts it without a check. The
        // private primary constructor keeps type and listener in step.
        when (type) {
            0 -> {
                (listener as SurveyDateTimeFreeTextViewHolder).run {
                    val fragmentManager = fragmentManager
                    when (item.questionType) {
                        QuestionType.DATE -> {
                            // With no saved date, the picker preselects today in UTC milliseconds,
                            // and setOpenAt makes the calendar open on the month of that
                            // selection.
                            val selectedMillis = selectedMillis ?: MaterialDatePicker.todayInUtcMilliseconds()
                            val picker = MaterialDatePicker.Builder.datePicker()
                                .setSelection(selectedMillis)
                                .setCalendarConstraints(
                                    CalendarConstraints.Builder().setOpenAt(selectedMillis).build()
                                )
                                .build()
                            picker.addOnPositiveButtonClickListener(
                                DatePickerListener(
                                    { ms ->
                                        this.selectedMillis = ms
                                        // The field shows the date through the
                                        // year_month_day_format pattern, while the saved value
                                        // stays raw epoch milliseconds.
                                        this@DateTimeClickListener.binding.etDateTimeFreeText.setText(ms.formatTo(DateTimeFormatter.ofPattern(binding.root.context.getString(R.string.year_month_day_format))))
                                        SurveyDateTimeFreeTextViewHolder.setupClearIcon(this@DateTimeClickListener.binding, item, updateResponse)
                                        // responseDate holds the milliseconds as text, so a
                                        // selection of 86400000 is reported as "86400000".
                                        updateResponse(item.copy(responseDate = ms.toString()))
                                    },
                                    5
                                )
                            )
                            picker.show(fragmentManager, picker.toString())
                        }

                        QuestionType.TIME -> {
                            // With no earlier choice, the picker starts at the current local hour
                            // and minute. Later openings start at the pair OptionClickListener
                            // stored on the holder.
                            val (hours, minutes) = selectedTime
                                ?: Pair(LocalDateTime.now().hour, LocalDateTime.now().minute)
                            val timePicker = MaterialTimePicker.Builder()
                                .setTimeFormat(TimeFormat.CLOCK_24H)
                                .setHour(hours)
                                .setMinute(minutes)
                                .build()
                                .apply {
                                    // Type 0 makes OptionClickListener read this picker's hour and
                                    // minute, write them to the field and the holder, and report
                                    // responseTime.
                                    addOnPositiveButtonClickListener(
                                        OptionClickListener(
                                            this,
                                            this@DateTimeClickListener.binding,
                                            listener,
                                            item,
                                            updateResponse,
                                            0
                                        )
                                    )
                                }

                            timePicker.show(fragmentManager, timePicker.toString())
                        }

                        QuestionType.FREE_TEXT -> {
                            val freeTextDialogFragment = SurveyFreeTextDialogFragment()
                            val bundle = Bundle().apply {
                                // The last text reaches the dialog through its arguments under
                                // this key, so the dialog can prefill its input.
                                putString("LAST_INPUT_EDIT_TEXT", lastFreeText)
                            }
                            freeTextDialogFragment.arguments = bundle
                            // The answer comes back through FreeTextAnswerTarget, which receives
                            // the holder, updateResponse and this item.
                            freeTextDialogFragment.schoolKidRepository =
                                FreeTextAnswerTarget(listener, updateResponse, item)
                            freeTextDialogFragment.show(fragmentManager, "FreeTextDialogFragment")
                        }

                        else -> {
                        }
                    }
                }
            }

            else -> {
                (listener as TextInputLayout).run {
                    // Emptying the text and setting END_ICON_NONE hides the clear icon until a new
                    // choice installs it again.
                    binding.etDateTimeFreeText.setText("")
                    endIconMode = END_ICON_NONE
                    // Only the field for this question type is nulled. Free text and any other
                    // type get an empty responseText list instead.
                    when (item.questionType) {
                        QuestionType.DATE -> updateResponse(
                            item.copy(
                                responseDate = null
                            )
                        )
                        QuestionType.TIME -> updateResponse(
                            item.copy(
                                responseTime = null
                            )
                        )
                        else -> updateResponse(item.copy(responseText = listOf()))
                    }
                }
            }
        }
    }
}
