/*
 * Binds each Item into the general title/description row layout. It reports the item's kind as its
 * view type, so rows of different kinds are recycled separately even though they all inflate the
 * same layout.
 */
package com.sytaria.hiyoko.family.ui.common.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.sytaria.hiyoko.family.databinding.LayoutItemGeneralBinding
import com.sytaria.hiyoko.family.ui.attendance.animalSelection.ItemDiffCallback

/** Shows [Item]s as title and text rows. */
class ItemAdapter : ListAdapter<Item, GeneralItemViewHolder>(ItemDiffCallback(5)) {
    /**
     * The kind only keeps recycling pools apart, because onCreateViewHolder ignores viewType and
     * builds the same holder for every kind.
     */
    override fun getItemViewType(position: Int) = getItem(position).kind

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        GeneralItemViewHolder(LayoutItemGeneralBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: GeneralItemViewHolder, position: Int) {
        val item = getItem(position)
        // A nonzero headerResId wins over title: a row with headerResId set shows that string, and
        // a row left at the default 0 shows title.
        holder.binding.title.text = if (item.headerResId != 0) holder.itemView.context.getString(item.headerResId) else item.title
        holder.binding.description.text = item.text
    }
}
