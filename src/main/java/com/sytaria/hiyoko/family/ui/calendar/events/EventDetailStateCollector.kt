/*
 * Turns each EventDetailUiState into changes on the fragment's views. Success fills the date line,
 * the title, the description and one bordered chip per recipient. Loading and Error only change
 * which of the error layout, the content scroll view and the progress bar is shown. After any
 * state, exactly one of those three is visible.
 */
package com.sytaria.hiyoko.family.ui.calendar.events

import _COROUTINE.dpToPx
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.setMargins
import androidx.core.view.setPadding
import com.google.android.flexbox.FlexboxLayout
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.util.LinkifyUtils
import com.sytaria.hiyoko.shared.util.formatDateTime
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.flow.FlowCollector

/**
 * Reads fragment.binding on every emit, so the fragment's view binding must exist whenever a state
 * arrives.
 */
class EventDetailStateCollector(
    private val fragment: CalendarEventDetailFragment
) : FlowCollector<EventDetailUiState> {
    override suspend fun emit(value: EventDetailUiState) {
        when(value) {
            is EventDetailUiState.Success -> {
                val event = value.event

                fragment.binding.apply {
                    // Date patterns are read from string resources on each emit. All-day events
                    // show only the start date plus the all-day label. Other events format the
                    // start with date_week_time_format and the end with time_format_HHmm.
                    tvEventDatetime.text = if (event.isAllDay) {
                        fragment.getString(
                            R.string.format_event_all_day,
                            event.startAt.formatDateTime(
                                DateTimeFormatter.ofPattern(
                                    fragment.getString(R.string.date_format)
                                )
                            ),
                            fragment.getString(R.string.title_all_day)
                        )
                    } else {
                        fragment.getString(
                            R.string.format_event_duration,
                            event.startAt.formatDateTime(
                                DateTimeFormatter.ofPattern(fragment.getString(R.string.date_week_time_format))
                            ),
                            event.endAt.formatDateTime(
                                DateTimeFormatter.ofPattern(fragment.getString(R.string.time_format_HHmm))
                            )
                        )
                    }
                    tvEventTitle.text = event.title
                    // テキストにURLが含まれていたらリンクにする
                    event.description?.let {
                        // If description is null, linkify is skipped and tvEventDescription keeps
                        // whatever text it already had.
                        LinkifyUtils.linkify(rootLayout.context, it, tvEventDescription)
                    }
                    // recipients
                    recipientContainer.removeAllViews()
                    // Chips are rebuilt on every Success after the container is cleared just
                    // above, so repeated emissions never stack duplicates. An empty recipient list
                    // leaves the container empty.
                    event.recipients.forEachIndexed { index, recipient ->
                        TextView(fragment.requireContext()).also { textView ->
                            textView.setPadding(dpToPx(4f, textView.context))
                            // Long classroom names stay on one line and end in an ellipsis.
                            textView.maxLines = 1
                            textView.ellipsize = TextUtils.TruncateAt.END
                            textView.background = ContextCompat.getDrawable(
                                textView.context,
                                R.drawable.cornered_border_color_on_surface
                            )
                            textView.text = recipient.classroomName
                            // Layout params exist only after addView, which is why margins are set
                            // after adding. Casting them to FlexboxLayout params requires
                            // recipientContainer to be a FlexboxLayout.
                            recipientContainer.addView(textView)
                            // The first chip has no left margin, so it lines up with the container
                            // edge. For three recipients, chip 0 gets 0,4,4,4 dp (left, top,
                            // right, bottom), and chips 1 and 2 get 4 dp on every side.
                            if (index == 0) {
                                (textView.layoutParams as FlexboxLayout.LayoutParams).setMargins(
                                    0,
                                    dpToPx(4f, textView.context),
                                    dpToPx(4f, textView.context),
                                    dpToPx(4f, textView.context)
                                )
                            } else {
                                (textView.layoutParams as FlexboxLayout.LayoutParams).setMargins(
                                    dpToPx(4f, textView.context)
                                )
                            }
                        }
                    }

                    // ローディングを消す
                    errorLayout.visibility = View.GONE
                    svEventContent.visibility = View.VISIBLE
                    progressBar.visibility = View.GONE
                }
            }
            is EventDetailUiState.Loading -> {
                // Loading shows only the progress bar. Any earlier content stays in the views,
                // just hidden.
                fragment.binding.apply {
                    errorLayout.visibility = View.GONE
                    svEventContent.visibility = View.GONE
                    progressBar.visibility = View.VISIBLE
                }
            }
            is EventDetailUiState.Error -> {
                // Error shows only the error layout. Nothing from the Error state itself is read
                // here.
                fragment.binding.apply {
                    errorLayout.visibility = View.VISIBLE
                    svEventContent.visibility = View.GONE
                    progressBar.visibility = View.GONE
                }
            }
        }
    }
}
