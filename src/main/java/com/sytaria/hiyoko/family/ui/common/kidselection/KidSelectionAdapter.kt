/*
 * Shows the kids as rows with icon, name, school and a radio button; each item pairs a kid with
 * whether it is selected, and a row click passes the kid to the callback given to the adapter.
 */
package com.sytaria.hiyoko.family.ui.common.kidselection

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.load
import coil.transform.CircleCropTransformation
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.databinding.LayoutItemKidSelectionBinding
import com.sytaria.hiyoko.family.ui.attendance.animalSelection.ItemDiffCallback
import com.sytaria.hiyoko.shared.domain.kid.KidWithKidIconAndSchool

class KidSelectionAdapter(private val onItemClicked: (KidWithKidIconAndSchool) -> Unit) :
    ListAdapter<Pair<KidWithKidIconAndSchool, Boolean>, RecyclerView.ViewHolder>(ItemDiffCallback(11)) {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as KidSelectionViewHolder).apply {
            val item = getItem(bindingAdapterPosition)
            val isFirst = bindingAdapterPosition == 0
            val (user, isSelected) = item

            binding.apply {
                // The placeholder is shown while loading, on failure, and when the kid has no icon
                // URL, so a null icon still draws the placeholder.
                icon.load(user.kidIcon?.downloadUrl) {
                    placeholder(R.drawable.ic_kid_placeholder)
                    error(R.drawable.ic_kid_placeholder)
                    fallback(R.drawable.ic_kid_placeholder)
                    transformations(CircleCropTransformation())
                }

                tvTitle.text = user.name ?: user.kana
                // A kid with no school shows the unregistered text instead.
                tvDesc.text = user.school?.name ?: root.context.getString(R.string.error_unregistered)
                // Only the first row hides its divider, so dividers sit between rows.
                divider.visibility = if (isFirst) View.GONE else View.VISIBLE
                root.setOnClickListener { onClicked(user) }
                radioBtnIsSelected.isChecked = isSelected
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = KidSelectionViewHolder(
        LayoutItemKidSelectionBinding.inflate(LayoutInflater.from(parent.context), parent as RecyclerView),
        onItemClicked
    )
}
