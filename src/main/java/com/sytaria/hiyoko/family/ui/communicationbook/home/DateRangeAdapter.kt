/*
 * Shows date-range pairs as tappable period rows. Each bind formats both ends with a date pattern
 * read from resources and attaches a DateRangeClickHandler that holds the holder, the item and
 * this adapter. onDateRangeSelected turns epoch-millisecond bounds into a LocalDateTime pair at
 * UTC and hands it to clickListener. For example, 86,400,000 ms becomes midnight exactly one day
 * after the epoch, with no device-zone shift.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.ListAdapter
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.databinding.LayoutItemCombookSelectBinding
import com.sytaria.hiyoko.family.ui.attendance.animalSelection.ItemDiffCallback
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

class DateRangeAdapter(
    val fragmentManager: FragmentManager,
    val clickListener: (period: Pair<LocalDateTime, LocalDateTime>) -> Unit,
) : ListAdapter<Pair<LocalDateTime, LocalDateTime>, DateRangeViewHolder>(
    ItemDiffCallback(18)
) {

    /**
     * Inflated without attaching to the parent, since RecyclerView adds the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DateRangeViewHolder {
        val binding = LayoutItemCombookSelectBinding.bind(
            LayoutInflater.from(parent.context).inflate(R.layout.layout_item_combook_select, parent, false)
        )
        // The holder gets this adapter and the fragment manager along with the binding.
        return DateRangeViewHolder(this, fragmentManager, binding)
    }

    override fun onBindViewHolder(holder: DateRangeViewHolder, position: Int) {
        val item = getItem(position)
        with(holder.binding) {
            val context = root.context
            tvTitle.text = context.getString(R.string.title_period)
            tvRequired.visibility = View.GONE
            // Both ends use one pattern string from resources, so changing that string changes the
            // format of every row.
            tvValue.text = context.getString(
                R.string.absence_from_to,
                item.first.format(DateTimeFormatter.ofPattern(context.getString(R.string.date_format_MMdd))),
                item.second.format(DateTimeFormatter.ofPattern(context.getString(R.string.date_format_MMdd))),
            )

            // Set on every bind so the handler holds the item now at this position, not one from
            // an earlier use of a recycled row.
            container.setOnClickListener(
                DateRangeClickHandler(holder, item, this@DateRangeAdapter, 0)
            )
        }
    }

    /** The range picker's pick (UTC midnights) as the period of local days. */
    fun onDateRangeSelected(startMillis: Long, endMillis: Long) = clickListener(
        LocalDateTime.ofInstant(java.time.Instant.ofEpochMilli(startMillis), java.time.ZoneOffset.UTC) to
            LocalDateTime.ofInstant(java.time.Instant.ofEpochMilli(endMillis), java.time.ZoneOffset.UTC)
    )
}
