/*
 * Shows a survey answer form as a RecyclerView list, one row per SurveyItem, and reports answer
 * changes through updateResponse as copies of the bound item. getItemViewType turns each question
 * type into a number, onCreateViewHolder turns that number into one of three holder kinds, and
 * onBindViewHolder fills the row and attaches listeners that build the new answer. Nothing here
 * calls submitList, so rows show whatever answers the items carried when they were bound, and
 * DiffCallback matches old and new items by question id and compares their contents by equality.
 * Date and time pickers are shown through the fragmentManager passed to the constructor.
 */
package com.sytaria.hiyoko.family.ui.survey.input

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.databinding.LayoutItemSurveyDateTimeFreeTextBinding
import com.sytaria.hiyoko.family.databinding.LayoutItemSurveyMultipleSelectBinding
import com.sytaria.hiyoko.family.databinding.LayoutItemSurveySingleSelectBinding
import com.sytaria.hiyoko.family.ui.survey.input.viewholder.DateTimeClickListener
import com.sytaria.hiyoko.family.ui.survey.input.viewholder.SurveyDateTimeFreeTextViewHolder
import com.sytaria.hiyoko.family.ui.survey.input.viewholder.SurveyMultipleSelectViewHolder
import com.sytaria.hiyoko.family.ui.survey.input.viewholder.SurveySingleSelectViewHolder
import com.sytaria.hiyoko.family.ui.vo.survey.SurveyItem
import com.sytaria.hiyoko.shared.domain.survey.QuestionType
import com.sytaria.hiyoko.shared.util.formatTo
import java.time.Instant
import java.time.format.DateTimeFormatter

/**
 * 回答フォームのアイテムのアダプター
 * 5種類のアイテムがある
 * 　[QuestionType.SINGLE_SELECT]: シングルセレクト
 *  [QuestionType.MULTIPLE_SELECT]: マルチセレクト
 *  [QuestionType.DATE]: 日付入力
 *  [QuestionType.TIME]: 時刻入力
 *  [QuestionType.FREE_TEXT]: フリーテキスト
 *
 * @param fragmentManager 親FragmentのfragmentManager
 * @param updateResponse 回答の更新リアルタイムで行うコールバック
 */
class SurveyInputAdapter(
    val fragmentManager: FragmentManager,
    private val updateResponse: (SurveyItem) -> Unit
) : ListAdapter<SurveyItem, RecyclerView.ViewHolder>(DiffCallback()) {

    companion object

    /**
     * 各項目のアイテム差分管理。
     */
    class DiffCallback : DiffUtil.ItemCallback<SurveyItem>() {
        /**
         * SurveyItem supports copy, so it is a data class and this is a field-by-field comparison;
         * any changed answer field triggers a rebind of that row.
         */
        override fun areContentsTheSame(oldItem: SurveyItem, newItem: SurveyItem): Boolean =
            oldItem == newItem

        /**
         * Rows are matched by surveyQuestionId, so an updated copy of the same question is treated
         * as a change to the same row, not a new row.
         */
        override fun areItemsTheSame(oldItem: SurveyItem, newItem: SurveyItem): Boolean =
            oldItem.surveyQuestionId == newItem.surveyQuestionId
    }

    /**
     * The view type numbers must match the branches in onCreateViewHolder: 0 and 1 get their own holders, while 2,
     * 3 and 4 share the date/time/free-text holder.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position).questionType) {
        QuestionType.SINGLE_SELECT -> 0
        QuestionType.MULTIPLE_SELECT -> 1
        QuestionType.DATE -> 2
        QuestionType.TIME -> 3
        QuestionType.FREE_TEXT -> 4
        else -> throw IllegalStateException("Unknown view type at position $position")
    }

    /**
     * Dispatches on the holder's class, not on the view type, so the date, time and free-text
     * branch below must choose its behaviour from item.questionType.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        when (holder) {
            is SurveySingleSelectViewHolder -> {
                with(holder.binding) {
                    // Numbers come from the adapter position, so the first row reads as question
                    // 1, and a list with rows removed or reordered is renumbered on rebind.
                    questionNumber.text =
                        root.context.getString(R.string.title_question, position + 1)
                    tvQuestionSingle.text = item.question

                    // Required questions get the required label in the error colour, and optional
                    // ones the optional label in grey.
                    requiredIndicator.text = root.context.getString(
                        if (item.isRequired) R.string.title_required else R.string.title_optional
                    )
                    requiredIndicator.setTextColor(
                        root.context.getColor(
                            if (item.isRequired) R.color.colorError else R.color.grey_500
                        )
                    )

                    // A recycled holder still holds the buttons of the item it showed before, so
                    // they are removed before new ones are added.
                    rgOptionsSingle.removeAllViews()
                    item.options.forEach { option ->
                        val rb = RadioButton(root.context).apply {
                            text = option.optionText
                            // Giving each button an id taken from the option id lets the
                            // RadioGroup track which child is checked.
                            id = option.optionId.toInt()
                            // ┌────────────────────────────┐
                            // │    Answer Text Styling     │
                            // └────────────────────────────┘
                            setTextAppearance(R.style.TextAppearance_LookmeFamily_Headline5)
                            buttonTintList =
                                ContextCompat.getColorStateList(context, R.color.button_tint)
                            layoutParams = RadioGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            )
                        }
                        rgOptionsSingle.addView(rb)
                        // Restores the saved answer and records the checked button in
                        // holder.radioButton, which the click listener uses to decide whether a
                        // tap selects or deselects.
                        if (item.responseOptionIds.contains(option.optionId)) {
                            rb.isChecked = true
                            holder.radioButton = rb
                        }
                        // A RadioGroup alone never unchecks the selected button when it is tapped
                        // again, so this listener adds that toggle. Example: with option A saved,
                        // tapping A clears it and sends empty answer lists, while tapping B
                        // instead clears the group, checks B and sends B's text and id.
                        rb.setOnClickListener {
                            if (holder.radioButton == rb) {
                                // 既に選択されているrbの場合、未選択にする
                                rb.isChecked = false
                                holder.radioButton = null
                                updateResponse(item.copy(responseText = emptyList(), responseOptionIds = emptyList()))
                            } else {
                                // RadioGroupはデフォルトで排他的だが、明示的の未選択を表すnullを保持するために必要。
                                holder.radioButton = rb
                                // Clearing the group before checking the tapped button keeps
                                // exactly one button checked when the selection moves.
                                rgOptionsSingle.clearCheck()
                                rb.isChecked = true
                                updateResponse(item.copy(responseText = listOf(option.optionText.orEmpty()), responseOptionIds = listOf(option.optionId)))
                            }
                        }
                    }
                }
            }

            is SurveyMultipleSelectViewHolder -> {
                with(holder.binding) {
                    questionNumberMultiple.text =
                        root.context.getString(R.string.title_question, position + 1)
                    tvQuestionMultiple.text = item.question
                    // remove old view
                    optionsMultiple.removeAllViews()
                    requiredIndicatorMultiple.text =
                        root.context.getString(if (item.isRequired) R.string.title_required else R.string.title_optional)
                    requiredIndicatorMultiple.setTextColor(
                        root.context.getColor(
                            if (item.isRequired) R.color.colorError else R.color.grey_500
                        )
                    )

                    // 新しいView
                    var current = item
                    // current starts as the bound item and is replaced after each change, so every
                    // checkbox listener of this bind works from the latest answer and not from the
                    // stale item.
                    item.options.forEach { option ->
                        val cb = CheckBox(optionsMultiple.context).apply {
                            text = option.optionText
                            // ┌────────────────────────────┐
                            // │    Answer Text Styling     │
                            // └────────────────────────────┘
                            setTextAppearance(R.style.TextAppearance_LookmeFamily_Headline5)
                            buttonTintList =
                                ContextCompat.getColorStateList(context, R.color.button_tint)
                            id = option.optionId.toInt()
                        }
                        // The listeners of one bind share the latest answer, so a second change
                        // before the list resubmits builds on the earlier one.
                        cb.setOnCheckedChangeListener { _, isChecked ->
                            val optionIds = if (isChecked) {
                                (current.responseOptionIds + option.optionId).distinct()
                            } else {
                                // Example: with saved ids [1, 3], checking option 5 gives [1, 3,
                                // 5], and unchecking 1 afterwards gives [3, 5]. Checking an id
                                // already in the list leaves it unchanged because of distinct.
                                current.responseOptionIds - option.optionId
                            }
                            // The answer texts are rebuilt from the options list, so they follow
                            // option order and not click order, and options without text are
                            // dropped by mapNotNull.
                            current = current.copy(responseText = item.options.filter { it.optionId in optionIds }.mapNotNull { it.optionText }, responseOptionIds = optionIds)
                            updateResponse(current)
                        }
                        optionsMultiple.addView(cb)
                        cb.isChecked = item.responseOptionIds.contains(option.optionId)
                    }
                }
            }

            is SurveyDateTimeFreeTextViewHolder -> {
                with(holder.binding) {
                    questionNumber.text =
                        root.context.getString(R.string.title_question, position + 1)
                    tvQuestionSingle.text = item.question

                    requiredIndicator.text = root.context.getString(
                        if (item.isRequired) R.string.title_required else R.string.title_optional
                    )
                    requiredIndicator.setTextColor(
                        root.context.getColor(
                            if (item.isRequired) R.color.colorError else R.color.grey_500
                        )
                    )


                    // The bound item's type picks how the saved answer is restored; when there is
                    // none, holder.clear resets the field.
                    when (item.questionType) {
                        QuestionType.DATE -> {
                            // Restore selection and display
                            item.responseDate?.let {
                                // responseDate holds epoch milliseconds as a string (the date
                                // picker below writes ms.toString()), so it is parsed back to a
                                // Long and formatted with the year_month_day_format pattern; a
                                // null result from formatTo shows as empty text.
                                etDateTimeFreeText.setText(
                                    it.toLong().formatTo(DateTimeFormatter.ofPattern(root.context.getString(R.string.year_month_day_format))) ?: ""
                                )
                                // Keeping the millis on the holder makes the date picker open on
                                // the saved day instead of today.
                                holder.selectedMillis = it.toLong()
                                SurveyDateTimeFreeTextViewHolder.setupClearIcon(this, item, updateResponse)
                            } ?: holder.clear(this)
                        }

                        QuestionType.TIME -> {
                            item.responseTime?.let {
                                etDateTimeFreeText.setText(it)
                                // Try to parse selection state
                                val parsed = try {
                                    // Example: "9:5" splits into Pair(9, 5), while "9:05:00" has
                                    // three parts and "ab:cd" fails to parse, so both give null
                                    // and the time picker opens without a saved hour and minute.
                                    val parts = it.split(":")
                                    if (parts.size == 2) Pair(
                                        parts[0].toInt(),
                                        parts[1].toInt()
                                    ) else null
                                } catch (e: NumberFormatException) {
                                    null
                                }
                                holder.selectedTime = parsed
                                SurveyDateTimeFreeTextViewHolder.setupClearIcon(this, item, updateResponse)
                            } ?: holder.clear(this)
                        }

                        QuestionType.FREE_TEXT -> {
                            // An empty responseText list counts as no answer; otherwise only its
                            // first entry is shown and kept in lastFreeText.
                            item.responseText.takeIf { it.isNotEmpty() }?.let { restored ->
                                etDateTimeFreeText.setText(restored.first())
                                holder.lastFreeText = restored.first()
                            } ?: holder.clear(this)
                        }

                        else -> holder.clear(this)
                    }

                    // リスナーは毎回セットする（recycle対策）
                    etDateTimeFreeText.isClickable = true
                    // The listener is set on every bind because the holder may be recycled, and
                    // the lambda captures this bind's item, so taps act on the question now shown.
                    etDateTimeFreeText.setOnClickListener {
                        when (item.questionType) {
                            QuestionType.DATE -> {
                                val builder =
                                    MaterialDatePicker.Builder.datePicker()
                                        .setTitleText(R.string.title_survey_date_picker_dialog)
                                // The picker opens on the saved millis if there are any, otherwise
                                // on the current instant.
                                if (holder.selectedMillis != null) {
                                    builder.setSelection(holder.selectedMillis!!)
                                } else {
                                    builder.setSelection(Instant.now().toEpochMilli())
                                }
                                val picker = builder.build()
                                // The tag includes the question id, so pickers for different
                                // questions get distinct fragment tags.
                                picker.show(fragmentManager, "survey-date-picker-${item.surveyQuestionId}")
                                // On confirm, the holder state, the shown text and the reported
                                // answer are all set from the same millis value, and the clear
                                // icon is set up again for the new answer.
                                picker.addOnPositiveButtonClickListener { ms ->
                                    holder.selectedMillis = ms
                                    val display = ms.formatTo(DateTimeFormatter.ofPattern(root.context.getString(R.string.year_month_day_format))) ?: ""
                                    etDateTimeFreeText.setText(display)
                                    updateResponse(item.copy(responseDate = ms.toString()))
                                    SurveyDateTimeFreeTextViewHolder.setupClearIcon(this, item, updateResponse)
                                }
                            }

                            QuestionType.TIME -> {
                                val builder = MaterialTimePicker.Builder()
                                    .setTitleText(R.string.title_survey_time_picker_dialog)
                                // With a saved time the 24-hour picker opens on it; without one
                                // only the minute is set to 0.
                                if (holder.selectedTime != null) {
                                    builder.setTimeFormat(TimeFormat.CLOCK_24H)
                                        .setHour(holder.selectedTime!!.first)
                                        .setMinute(holder.selectedTime!!.second)
                                } else {
                                    builder.setTimeFormat(TimeFormat.CLOCK_24H).setMinute(0)
                                        .setMinute(0)
                                }

                                val picker = builder.build()

                                picker.show(
                                    fragmentManager,
                                    "survey-time-picker-${item.surveyQuestionId}"
                                )
                                picker.addOnPositiveButtonClickListener {
                                    // Example: picking 9:05 stores Pair(9, 5) and writes "9:5"
                                    // into both the field and responseTime, which the restore
                                    // parsing above turns back into Pair(9, 5).
                                    holder.selectedTime = Pair(picker.hour, picker.minute)
                                    etDateTimeFreeText.setText("${picker.hour}:${picker.minute}")

                                    updateResponse(item.copy(responseTime = "${picker.hour}:${picker.minute}"))
                                    SurveyDateTimeFreeTextViewHolder.setupClearIcon(this, item, updateResponse)
                                }
                            }

                            QuestionType.FREE_TEXT -> {
                                // Free text is handled entirely by DateTimeClickListener, which
                                // gets the holder, the binding, the bound item and the update
                                // callback.
                                DateTimeClickListener(holder, this, item, updateResponse).onClick(it)
                            }

                            else -> {
                                // do nothing
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds one of three holder kinds from the numbers produced by getItemViewType; any other
     * number throws.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            // Single-select and multiple-select holders get only their bindings; the option
            // buttons are created later, in onBindViewHolder.
            0 -> SurveySingleSelectViewHolder(
                LayoutItemSurveySingleSelectBinding.inflate(inflater, parent, false)
            )

            // Each multiple-select row lays out its own checkboxes on bind, so the inflated layout
            // carries no options.
            1 -> SurveyMultipleSelectViewHolder(
                LayoutItemSurveyMultipleSelectBinding.inflate(inflater, parent, false)
            )

            // Date, time and free text share one layout; the branch in onBindViewHolder is chosen by
            // questionType, not by view type.
            2, 3, 4 -> SurveyDateTimeFreeTextViewHolder(
                LayoutItemSurveyDateTimeFreeTextBinding.inflate(inflater, parent, false),
                fragmentManager
            )

            else -> throw IllegalArgumentException("Invalid view type")
        }
    }
}
