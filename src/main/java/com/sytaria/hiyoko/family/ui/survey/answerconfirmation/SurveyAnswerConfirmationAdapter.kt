/*
 * Renders a read-only summary of survey answers in a RecyclerView. ListAdapter diffs each
 * submitted SurveyItem list with the supplied callback, and onCreateViewHolder inflates a single
 * item layout for every row. onBindViewHolder then fills the question number, required marker,
 * question text and formatted answer from the item.
 */
package com.sytaria.hiyoko.family.ui.survey.answerconfirmation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.databinding.LayoutItemSurveyConfirmAnswerBinding
import com.sytaria.hiyoko.family.ui.vo.survey.SurveyItem
import com.sytaria.hiyoko.shared.domain.survey.QuestionType
import com.sytaria.hiyoko.shared.util.convertDateFormat
import com.sytaria.hiyoko.shared.util.formatTo
import java.time.format.DateTimeFormatter

class SurveyAnswerConfirmationAdapter(
    diffUtil: DiffUtil.ItemCallback<SurveyItem>
) : ListAdapter<SurveyItem, RecyclerView.ViewHolder>(
    diffUtil
) {
    class DiffCallback : DiffUtil.ItemCallback<SurveyItem>() {
        /**
         * Rows count as the same question when surveyQuestionId matches, so a changed answer
         * rebinds the existing row instead of being treated as a new one.
         */
        override fun areItemsTheSame(oldItem: SurveyItem, newItem: SurveyItem) =
            oldItem.surveyQuestionId == newItem.surveyQuestionId

        override fun areContentsTheSame(oldItem: SurveyItem, newItem: SurveyItem) =
            oldItem == newItem
    }

    /**
     * There is one view type. The layout is inflated with attachToRoot false because RecyclerView
     * attaches the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        SurveyAnswerConfirmationViewHolder(
            LayoutItemSurveyConfirmAnswerBinding.bind(
                LayoutInflater.from(parent.context)
                    .inflate(
                        R.layout.layout_item_survey_confirm_answer,
                        parent,
                        false
                    )
            )
        )
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as SurveyAnswerConfirmationViewHolder
        val item = getItem(viewHolder.bindingAdapterPosition)
        val binding = viewHolder.binding
        val context = binding.root.context
        // Numbers are one-based, so position 0 passes 1 to title_question.
        binding.questionNumber.text =
            context.getString(R.string.title_question, position + 1)
        // Required items show title_required in colorError, and optional ones show title_optional
        // in grey_500.
        binding.requiredIndicator.text =
            if (item.isRequired) context.getString(R.string.title_required)
            else context.getString(R.string.title_optional)
        binding.requiredIndicator.setTextColor(
            context.getColor(
                if (item.isRequired) R.color.colorError
                else R.color.grey_500
            )
        )
        val questionType = item.questionType
        // A selection hint follows the question only for single- and multiple-select questions;
        // every other type passes an empty string into question_with_indicator.
        binding.tvQuestion.text = context.getString(
            R.string.question_with_indicator,
            item.question,
            when (questionType) {
                QuestionType.SINGLE_SELECT -> context.getString(R.string.message_survey_single_select)
                QuestionType.MULTIPLE_SELECT -> context.getString(R.string.message_survey_multiple_select)
                else -> ""
            }
        )
        // Branch order matters. DATE and TIME are checked before responseText, so those types
        // never fall back to the text list even when it is non-empty.
        when {
            // A date answer is either a numeric timestamp or a date string in the response format
            questionType == QuestionType.DATE ->
                binding.tvAnswer.text = item.responseDate?.let {
                    // An optionally signed run of digits such as "-5" is converted to Long and
                    // formatted with year_month_day_format. Anything else, such as "12a", is
                    // reparsed from survey_response_date_format into year_month_day_format. A null
                    // responseDate shows title_unanswered.
                    if (it matches Regex("^-?[0-9]+$"))
                        it.toLong().formatTo(
                            DateTimeFormatter.ofPattern(
                                context.getString(
                                    R.string.year_month_day_format
                                )
                            )
                        )
                    else
                        it.convertDateFormat(
                            context.getString(R.string.survey_response_date_format),
                            context.getString(R.string.year_month_day_format)
                        )
                } ?: context.getString(R.string.title_unanswered)
            // The stored time string is shown without reformatting, and null shows
            // title_unanswered.
            questionType == QuestionType.TIME ->
                binding.tvAnswer.text = item.responseTime ?: context.getString(R.string.title_unanswered)
            // Several texts are joined one per line, so ["A","B"] shows A and B on two lines; a
            // single text is shown as it is.
            item.responseText.isNotEmpty() ->
                binding.tvAnswer.text = item.responseText.joinToString(
                    if (item.responseText.size > 1) "\n" else ""
                )
            else -> binding.tvAnswer.text = context.getString(R.string.title_unanswered)
        }
    }
}
