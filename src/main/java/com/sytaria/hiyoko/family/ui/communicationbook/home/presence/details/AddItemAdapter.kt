/*
 * Shows a list of AddItem rows in a RecyclerView, binding each row's icon, title and required
 * badge, and passes the tapped item back through onItemClick.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence.details

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.sytaria.hiyoko.family.databinding.LayoutItemCombookAddBinding
import com.sytaria.hiyoko.family.ui.attendance.animalSelection.ItemDiffCallback

class AddItemAdapter(
    private val onItemClick: (AddItem) -> Unit,
) : ListAdapter<AddItem, AddItemAdapter.AddItemViewHolder>(ItemDiffCallback(25)) {

    override fun onBindViewHolder(holder: AddItemViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.apply {
            val icon = item.icon
            // A null icon leaves the old image in place, but the next line hides the view, so a
            // recycled row does not show a stale icon.
            if (icon != null) {
                ivIcon.setImageResource(icon)
            }
            // Invisible rather than gone keeps the icon's space, so titles stay in line with rows
            // that have an icon.
            ivIcon.isInvisible = (icon == null)

            tvTitle.text = item.title

            tvRequired.isVisible = item.isRequiredOption

            // The listener is set again on every bind, so a recycled holder reports the item it
            // shows now.
            root.setOnClickListener { onItemClick(item) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddItemViewHolder {
        return AddItemViewHolder(
            LayoutItemCombookAddBinding.inflate( LayoutInflater.from(parent.context) ,parent ,false )
        )

    }

    inner class AddItemViewHolder(val binding: LayoutItemCombookAddBinding) : RecyclerView.ViewHolder(binding.root)
}
