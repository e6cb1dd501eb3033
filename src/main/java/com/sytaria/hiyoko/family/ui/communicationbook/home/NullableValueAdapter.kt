/*
 * Binds OptionalItem rows, each with an icon, a title, a required marker, two dividers and two
 * chips, into a RecyclerView. A click on either chip calls onItemClick with true for the none chip
 * and false for the have chip; the adapter does not change the item or its checked chip state
 * itself.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.sytaria.hiyoko.family.databinding.LayoutItemCombookNullableBinding
import com.sytaria.hiyoko.family.ui.attendance.animalSelection.ItemDiffCallback

internal class NullableValueAdapter(
    private val onItemClick: (Boolean) -> Unit
) : ListAdapter<OptionalItem, RecyclerView.ViewHolder>(ItemDiffCallback(20)) {
    /** The comment the initial settings screen opens from this row. */
    var type: CommentType = CommentType.MEDICINE_DETAILS

    /** Set by the initial settings screen: opens the row's comment. */
    var onClickYes: (Boolean) -> Unit = {}

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // The adapter passes itself to each holder along with a row inflated without attaching to
        // the parent, since RecyclerView attaches it.
        return NullableValueViewHolder(
            this,
            LayoutItemCombookNullableBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        with((holder as NullableValueViewHolder)) {
            val item = getItem(position)
            // A null iconRes becomes 0, which leaves the ImageView with no image.
            binding.icon.setImageResource(
                item.iconRes ?: 0
            )
            binding.tvTitle.text = item.title
            binding.tvRequired.visibility = if (item.isRequired) View.VISIBLE else View.GONE
            // Exactly one divider shows: the long one when isLongDivider is true, the short one
            // otherwise.
            binding.dividerShort.visibility = if (item.isLongDivider) View.GONE else View.VISIBLE
            binding.dividerLong.visibility = if (item.isLongDivider) View.VISIBLE else View.GONE
            with(binding) {
                cpNone.text = root.context.getString(item.noneLabelRes)
                cpHave.text = root.context.getString(item.haveLabelRes)
                // true checks the none chip and false the have chip; null clears the group, so a
                // recycled row never keeps an old choice.
                when (item.value) {
                    true -> binding.cpNone.isChecked = true
                    false -> binding.cpHave.isChecked = true
                    else -> binding.cgOptions.clearCheck()
                }
            }
            // Each chip reports its own value: true for "none", false for "have".
            val listener = View.OnClickListener {
                onItemClick(it === binding.cpNone)
            }
            binding.cpNone.setOnClickListener(listener)
            binding.cpHave.setOnClickListener(listener)
        }
    }
}
