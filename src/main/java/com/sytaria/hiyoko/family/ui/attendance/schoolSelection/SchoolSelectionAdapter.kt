/*
 * Shows schools as a list of selectable rows, where each item is a school paired with whether it
 * is the chosen one. A row shows the school name, its kids' names joined with the comma string,
 * and a radio button checked for the chosen school. The divider is hidden under the last row. A
 * click passes the row's school to onClicked, and the adapter never changes selection itself: a
 * new list of pairs must be submitted for the radio buttons to move.
 */
package com.sytaria.hiyoko.family.ui.attendance.schoolSelection

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.databinding.LayoutItemSchoolSelectionBinding
import com.sytaria.hiyoko.family.ui.attendance.animalSelection.ItemDiffCallback
import com.sytaria.hiyoko.shared.domain.kid.Kid
import com.sytaria.hiyoko.shared.domain.school.SchoolWithKids

class SchoolSelectionAdapter(
    private val onClicked: (SchoolWithKids) -> Unit
) : ListAdapter<Pair<SchoolWithKids, Boolean>, SchoolSelectionAdapter.SchoolSelectionViewHolder>(
    ItemDiffCallback(3)
) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SchoolSelectionViewHolder {
        val binding = LayoutItemSchoolSelectionBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return SchoolSelectionViewHolder(binding, onClicked)
    }

    override fun onBindViewHolder(holder: SchoolSelectionViewHolder, position: Int) {
        val item = getItem(holder.bindingAdapterPosition)
        // Worked from the current itemCount: with 3 items, only position 2 is last and hides its
        // divider.
        val isLastItem = holder.bindingAdapterPosition == (itemCount - 1)
        holder.bind(item.first, item.second, isLastItem)
    }

    class SchoolSelectionViewHolder(
        private val binding: LayoutItemSchoolSelectionBinding,
        val onClicked: (SchoolWithKids) -> Unit
    ) :
        RecyclerView.ViewHolder(binding.root) {
        val context: Context = binding.root.context

        fun bind(schoolWithKids: SchoolWithKids, isSelected: Boolean, isLastItem: Boolean) {
            binding.tvTitle.text = schoolWithKids.school.name

            // Kids whose name is null are dropped, so a school whose kids all lack names gets an
            // empty description.
            binding.tvDesc.text = schoolWithKids.kids
                .mapNotNull { (it as Kid).name }
                .joinToString(context.getString(R.string.comma)) { kidName -> kidName }

            binding.divider.isGone = isLastItem

            binding.radioBtnIsSelected.isChecked = isSelected

            // Set again on every bind, so a recycled row reports the school it currently shows.
            binding.root.setOnClickListener {
                onClicked(schoolWithKids)
            }
        }
    }
}
