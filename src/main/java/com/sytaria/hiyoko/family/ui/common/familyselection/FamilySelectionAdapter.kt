/*
 * Shows families as selectable rows in a RecyclerView list, where each item pairs a Family with
 * whether it is the selected one. Rows report taps through the onClicked callback passed in, and
 * the paired Boolean only sets the row's radio button.
 */
package com.sytaria.hiyoko.family.ui.common.familyselection

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.databinding.LayoutItemKidSelectionBinding
import com.sytaria.hiyoko.family.ui.attendance.animalSelection.ItemDiffCallback
import com.sytaria.hiyoko.shared.domain.family.Family

class FamilySelectionAdapter(private val onClicked: (Family) -> Unit) :
    ListAdapter<Pair<Family, Boolean>, FamilySelectionAdapter.FamilySelectionViewHolder>(
        ItemDiffCallback(2)
    ) {

    class FamilySelectionViewHolder(
        private val binding: LayoutItemKidSelectionBinding,
        private val onClicked: (Family) -> Unit
    )
        : RecyclerView.ViewHolder(binding.root) {

            fun bind(family: Family) {
                // Every row shows the same placeholder icon and hides the description line.
                binding.icon.load(R.drawable.ic_family_placeholder)
                binding.tvTitle.text = binding.tvTitle.context.getString(R.string.family_name, family.name)
                binding.tvDesc.isVisible = false
                // The divider is hidden only on the first row, so it separates rows without
                // sitting above the list.
                binding.divider.isVisible = bindingAdapterPosition != 0
                // The listener is reset on each bind, so a recycled row reports the family it now
                // shows.
                binding.root.setOnClickListener { onClicked(family) }
            }

            fun setIsSelected(isSelected: Boolean) {
                binding.radioBtnIsSelected.isChecked = isSelected
            }
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FamilySelectionViewHolder {
        return FamilySelectionViewHolder(
            LayoutItemKidSelectionBinding.inflate(LayoutInflater.from(parent.context), parent as RecyclerView),
            onClicked
        )
    }

    override fun onBindViewHolder(holder: FamilySelectionViewHolder, position: Int) {
        // The pair's first value is the family shown and its second decides whether the radio
        // button is checked.
        val item = getItem(holder.bindingAdapterPosition)
        holder.bind(item.first)
        holder.setIsSelected(item.second)
    }
}
