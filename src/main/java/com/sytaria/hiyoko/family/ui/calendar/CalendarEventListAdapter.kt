/*
 * Lists calendar items through DiffUtil. Each row shows the title and either an all-day label or a
 * start–end time range. A tap passes the bound item to onClick. Because one event appears once per
 * day it spans, row identity combines the event id with the date.
 */
package com.sytaria.hiyoko.family.ui.calendar

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayout
import com.google.android.material.card.MaterialCardView
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.databinding.LayoutItemCalendarEventBinding
import com.sytaria.hiyoko.shared.util.formatDateTime
import java.time.format.DateTimeFormatter

/** The events of the selected day; a tap hands the event to [onClick]. */
class CalendarEventListAdapter(private val onClick: (CalendarUiModel) -> Unit) :
    ListAdapter<CalendarUiModel, CalendarEventListAdapter.ViewHolder>(Diff) {

    class ViewHolder(val binding: LayoutItemCalendarEventBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        /**
         * The binding is built by hand from the inflated layout. Its root must be a
         * MaterialCardView, and requireViewById throws if an id is missing.
         */
        val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_item_calendar_event, parent, false)
        return ViewHolder(
            LayoutItemCalendarEventBinding(
                view as MaterialCardView, view.requireViewById<FlexboxLayout>(R.id.recipientContainer),
                view.requireViewById<TextView>(R.id.tvEventDuration), view.requireViewById<TextView>(R.id.tvEventTitle),
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        val context = holder.binding.root.context
        holder.binding.tvEventTitle.text = item.event.title
        // Both times use the pattern held in a string resource, so the display format follows the
        // app's resources.
        holder.binding.tvEventDuration.text = if (item.event.isAllDay) context.getString(R.string.title_all_day) else
            context.getString(
                R.string.format_event_duration,
                item.event.startAt.formatDateTime(DateTimeFormatter.ofPattern(context.getString(R.string.time_format_HHmm))),
                item.event.endAt.formatDateTime(DateTimeFormatter.ofPattern(context.getString(R.string.time_format_HHmm))),
            )
        // The item is captured at bind time, and rebinding replaces the listener.
        holder.binding.root.setOnClickListener { onClick(item) }
    }

    private object Diff : DiffUtil.ItemCallback<CalendarUiModel>() {
        /**
         * A three-day event yields three items with the same id but different dates, so the id
         * alone would merge them.
         */
        override fun areItemsTheSame(oldItem: CalendarUiModel, newItem: CalendarUiModel) =
            oldItem.event.eventId == newItem.event.eventId && oldItem.date == newItem.date
        /**
         * Data class equality, so any change to the date or the event redraws the row.
         */
        override fun areContentsTheSame(oldItem: CalendarUiModel, newItem: CalendarUiModel) = oldItem == newItem
    }
}
