/*
 * Renders TimePickItem rows in a RecyclerView with the same select layout as the single-select
 * list, and diffs them with ItemDiffCallback(22). Each bind shows the time, formatted with a
 * pattern read from string resources, and shows one of two dividers. It also wires a
 * DateRangeClickHandler for the holder and item, and enables or disables both the row and its
 * value text from the item.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.databinding.LayoutItemCombookSelectBinding
import com.sytaria.hiyoko.family.ui.attendance.animalSelection.ItemDiffCallback
import java.time.format.DateTimeFormatter

class TimePickAdapter(
    val fragmentManager: FragmentManager,
    val onTimeClick: (TimePickItem) -> Unit
) : ListAdapter<TimePickItem, RecyclerView.ViewHolder>(
    ItemDiffCallback(22)
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.layout_item_combook_select, parent, false)
        return TimePickViewHolder(
            this,
            LayoutItemCombookSelectBinding.bind(view)
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder returns only TimePickViewHolder.
        val timeHolder = holder as TimePickViewHolder
        val item = getItem(position)
        val binding = timeHolder.binding

        // 要素の表示関連
        item.icon?.let { binding.icon.setImageResource(it) }
        binding.tvTitle.text = item.title
        // 必須だった場合のUIの切替え
        binding.tvRequired.visibility = if (item.isRequiredOption) View.VISIBLE else View.GONE
        // A null value sets null text, which leaves the value empty. The formatter is rebuilt on
        // every bind from the pattern string in the view's current context.
        binding.tvValue.text =
            item.value?.format(
                DateTimeFormatter.ofPattern(
                    binding.root.context.getString(R.string.time_format_HHmm)
                )
            )

        binding.container.setOnClickListener(
            DateRangeClickHandler(timeHolder, item, timeHolder.adapter, 1)
        )
        binding.dividerShort.visibility =
            if (item.whetherUseLongDivider) View.GONE else View.VISIBLE
        binding.dividerLong.visibility =
            if (item.whetherUseLongDivider) View.VISIBLE else View.GONE

        // 選択可能かの挙動
        binding.container.isEnabled = item.enable
        binding.tvValue.isEnabled = item.enable
    }
}
