/*
 * Holds the views of one survey list row, along with date formatters and a click callback.
 * addRecipientChip builds a one-line bordered TextView for each non-null recipient text and
 * appends it to the recipient container. Each chip gets its padding and margins from
 * _COROUTINE.dpToPx, with 4.0f for padding and 3.0f for margins.
 */
package com.sytaria.hiyoko.family.ui.survey.list

import android.content.Context
import android.text.TextUtils
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayout
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.databinding.LayoutItemSurveyBinding
import java.time.format.DateTimeFormatter

/**
 * ViewHolder for a survey list item.
 *
 * @param binding View binding
 * @param onClick Click processing
 */
class SurveyViewHolder(
    val binding: LayoutItemSurveyBinding,
    val onClick: Function1<Any?, Unit>
) : RecyclerView.ViewHolder(binding.root) {

    val context: Context = binding.root.context
    /**
     * Both patterns come from string resources, read once per holder through the row view's
     * context.
     */
    val yearDateFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern(
        context.getString(R.string.year_date_time_format)
    )
    val deadlineFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern(
        context.getString(R.string.survey_deadline_format)
    )

    fun addRecipientChip(text: String?) {
        // A null recipient adds no chip and leaves the container unchanged.
        if (text == null) return
        // The view is added inside also before margins are set, because a new view has no layout
        // params until it joins a parent. The later cast needs the container to give it
        // FlexboxLayout.LayoutParams.
        val view = TextView(context).apply {
            setPadding(
                _COROUTINE.dpToPx(4.0f, context),
                _COROUTINE.dpToPx(4.0f, context),
                _COROUTINE.dpToPx(4.0f, context),
                _COROUTINE.dpToPx(4.0f, context)
            )
            // Long recipient text stays on a single line and is cut with an ellipsis at the end.
            maxLines = 1
            ellipsize = TextUtils.TruncateAt.END
            background = androidx.core.content.ContextCompat.getDrawable(
                context,
                R.drawable.cornered_border_color_on_surface
            )
            this.text = text
        }.also { binding.recipientContainer.addView(it) }
        (view.layoutParams as FlexboxLayout.LayoutParams).setMargins(
            _COROUTINE.dpToPx(3.0f, context),
            _COROUTINE.dpToPx(3.0f, context),
            _COROUTINE.dpToPx(3.0f, context),
            _COROUTINE.dpToPx(3.0f, context)
        )
    }
}
