/*
 * Shows kids as a checkable list for punching. Each item pairs a kid with whether it is selected.
 * Tapping a row calls onKidSelected or onKidUnselected, depending on the selection state captured
 * when the row was bound. The adapter keeps no selection of its own, so the caller must submit a
 * new list of pairs for a check box to change. ListAdapter compares submitted lists using
 * ItemDiffCallback.
 */
package com.sytaria.hiyoko.family.ui.attendance.punch

import android.view.LayoutInflater
import androidx.core.view.isVisible
import coil.load
import coil.transform.CircleCropTransformation
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.databinding.LayoutItemKidSelectionBinding
import com.sytaria.hiyoko.family.ui.attendance.animalSelection.ItemDiffCallback
import com.sytaria.hiyoko.shared.domain.kid.KidWithKidIconAndSchool

class KidPunchListAdapter(
    private val onKidSelected: (KidWithKidIconAndSchool) -> Unit,
    private val onKidUnselected: (KidWithKidIconAndSchool) -> Unit,
) : ListAdapter<Pair<KidWithKidIconAndSchool, Boolean>, RecyclerView.ViewHolder>(
    ItemDiffCallback(2)
) {
    /**
     * Holds the row binding together with the two callbacks its click listener calls.
     */
    class KidPunchViewHolder(
        val binding: LayoutItemKidSelectionBinding,
        val onKidSelected: (KidWithKidIconAndSchool) -> Unit,
        val onKidUnselected: (KidWithKidIconAndSchool) -> Unit,
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: android.view.ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val rootView = LayoutInflater.from(parent.context)
            .let { LayoutItemKidSelectionBinding.inflate(it, parent, false) }
        return KidPunchViewHolder(rootView, onKidSelected, onKidUnselected)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates KidPunchViewHolder.
        val kidPunchHolder = holder as KidPunchViewHolder
        val (kid, isSelected) = getItem(holder.bindingAdapterPosition)
        // Drives the divider. With 3 items, only position 2 counts as last, so only that row has
        // no divider.
        val isLast = holder.bindingAdapterPosition == itemCount - 1
        val binding = kidPunchHolder.binding

        // Coil crops the icon to a circle. The placeholder shows while loading, on a load error,
        // and when the kid has no icon URL.
        binding.icon.load(kid.kidIcon?.downloadUrl) {
            placeholder(R.drawable.ic_kid_placeholder)
            error(R.drawable.ic_kid_placeholder)
            fallback(R.drawable.ic_kid_placeholder)
            transformations(CircleCropTransformation())
        }

        // Falls back to kana when name is null.
        binding.tvTitle.text = kid.name ?: kid.kana
        // A kid without a school shows the unregistered error text instead of a school name.
        binding.tvDesc.text =
            kid.school?.name ?: binding.root.context.getString(R.string.error_unregistered)
        binding.divider.isVisible = !isLast
        // Only the check box is shown, so each row behaves as a multi-select item.
        binding.radioBtnIsSelected.isVisible = false
        binding.checkBoxIsSelected.isVisible = true
        binding.checkBoxIsSelected.isChecked = isSelected

        // isSelected is fixed at this bind, so a tap asks to flip that state. The check box
        // follows only the data that is submitted next.
        binding.root.setOnClickListener {
            if (isSelected) kidPunchHolder.onKidUnselected(kid)
            else kidPunchHolder.onKidSelected(kid)
        }
    }
}
