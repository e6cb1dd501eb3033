/*
 * Shows each spot extension's start and end time as one label joined by 〜, using a diff callback
 * supplied by the caller. Both times come from parseOffsetDateTime. The end is shortened to time
 * only when both fall on the same day of the year.
 */
package com.sytaria.hiyoko.family.ui.menu.billingdetails

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.databinding.ItemBreakdownTimeBinding
import com.sytaria.hiyoko.shared.domain.billinghistory.ItemSpotExtend
import com.sytaria.hiyoko.shared.util.parseOffsetDateTime
import java.time.format.DateTimeFormatter

internal class BreakdownTimeAdapter(diffCallback: DiffUtil.ItemCallback<ItemSpotExtend>) :
    ListAdapter<ItemSpotExtend, RecyclerView.ViewHolder>(diffCallback) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            ItemBreakdownTimeBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )
        return BillingBreakdownTimeViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)

        (holder as BillingBreakdownTimeViewHolder).run {
            val context = binding.root.context
            val startTime = parseOffsetDateTime(item.startTime)
            val endTime = parseOffsetDateTime(item.endTime)
            // On the same day the start uses the date_format_MMddHHmm pattern and the end only
            // time_format_HHmm. If both strings fail to parse, null equals null, so this branch
            // runs and each side prints as null.
            if (startTime?.dayOfYear == endTime?.dayOfYear) {
                binding.time.text =
                    "${
                    startTime?.format(
                        DateTimeFormatter.ofPattern(context.getString(R.string.date_format_MMddHHmm)),
                    )
                }〜${
                    endTime?.format(
                        DateTimeFormatter.ofPattern(context.getString(R.string.time_format_HHmm)),
                    )
                }"
            } else {
                // Reached for different days or when only one side parsed, so both ends use the
                // full date pattern.
                binding.time.text =
                    "${
                    startTime?.format(
                        DateTimeFormatter.ofPattern(context.getString(R.string.date_format_MMddHHmm)),
                    )
                }〜${
                    endTime?.format(
                        DateTimeFormatter.ofPattern(context.getString(R.string.date_format_MMddHHmm)),
                    )
                }"
            }
        }
    }
}
