/*
 * Holds the binding for one timeline event row, the click callback the row reports to, and a
 * date-time formatter built from a localized pattern string.
 */
package com.sytaria.hiyoko.family.ui.timeline

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.databinding.LayoutItemTimelineEventBinding
import com.sytaria.hiyoko.shared.domain.common.SelectedIds
import com.sytaria.hiyoko.shared.domain.timeline.TimelineDetail
import com.sytaria.hiyoko.shared.domain.timeline.TimelineEventType
import java.time.format.DateTimeFormatter

class TimelineEventViewHolder(
    val binding: LayoutItemTimelineEventBinding,
    val onClicked: (TimelineEventType, TimelineDetail, SelectedIds) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    val context: Context = binding.root.context
    /**
     * The pattern comes from resources, so it follows the device locale; it is built once per
     * holder rather than per bind.
     */
    val dateTimeFormatter = DateTimeFormatter.ofPattern(context.getString(R.string.year_date_time_format))
}
