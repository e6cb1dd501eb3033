/*
 * Serves two click sources, chosen by type: a single-select radio button and the time picker's
 * positive button. The three untyped parameters are cast to different classes depending on type,
 * so callers must pass them in the matching order. Both paths end by reporting a copied SurveyItem
 * through updateResponse.
 */
package com.sytaria.hiyoko.family.ui.survey.input.viewholder

import android.view.View
import android.widget.RadioButton

import com.google.android.material.timepicker.MaterialTimePicker
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.databinding.LayoutItemSurveyDateTimeFreeTextBinding
import com.sytaria.hiyoko.family.ui.vo.survey.SurveyItem
import com.sytaria.hiyoko.shared.domain.survey.QuestionOption

import java.time.LocalTime
import java.time.format.DateTimeFormatter

class OptionClickListener(
    private val listener: Any,
    private val binding: Any,
    private val holder: Any,
    private val question: SurveyItem,
    private val updateResponse: (SurveyItem) -> Unit,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Type 0 is the time picker's positive button, any other type a single select radio button.
        if (type != 0) {
            val singleSelectViewHolder = listener as SurveySingleSelectViewHolder
            val radioButton = binding as RadioButton
            val option = holder as QuestionOption

            // The holder remembers the last checked button. Clicking that same button again
            // unchecks the whole group and reports empty lists, so a single-select answer can be
            // withdrawn.
            if (radioButton == singleSelectViewHolder.radioButton) {
                singleSelectViewHolder.binding.rgOptionsSingle.clearCheck()
                singleSelectViewHolder.radioButton = null
                updateResponse(
                    question.copy(
                        responseText = listOf(),
                        responseOptionIds = listOf()
                    )
                )
            } else {
                // Any other button becomes the remembered one, and its shown text and option id
                // become one-element response lists.
                singleSelectViewHolder.radioButton = radioButton
                updateResponse(
                    question.copy(
                        responseText = listOf(radioButton.text.toString()),
                        responseOptionIds = listOf(option.optionId)
                    )
                )
            }
        } else {
            val dialog = listener as MaterialTimePicker
            val bindingItem = binding as LayoutItemSurveyDateTimeFreeTextBinding
            val holder = holder as SurveyDateTimeFreeTextViewHolder

            val time = LocalTime.of(dialog.hour, dialog.minute)
            bindingItem.etDateTimeFreeText.setText(
                time.format(
                    DateTimeFormatter.ofPattern(
                        holder.binding.root.context.getString(
                            R.string.time_format_HHmm
                        )
                    )
                )
            )
            // Storing the pair lets the next opening of the picker start at this time.
            holder.selectedTime = Pair(dialog.hour, dialog.minute)
            SurveyDateTimeFreeTextViewHolder.setupClearIcon(
                bindingItem,
                question,
                updateResponse
            )
            // LocalTime.toString omits zero seconds, so hour 9 and minute 5 are reported as
            // "09:05" whatever pattern the field displays.
            updateResponse.invoke(question.copy(responseTime = time.toString()))
        }
    }
}
