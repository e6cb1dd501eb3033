/*
 * Binds each row of a selection list, given as a pair of row data and a checked flag, to an item
 * layout that shows either a family row or an indented kid row with its school name.
 * ItemDiffCallback compares rows when a new list is submitted. A tap on a row only passes that
 * row's data to onItemSelected, so the checked row moves only when a new list arrives.
 */
package com.sytaria.hiyoko.family.ui.common.familyorkidselection

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import coil.load
import coil.transform.CircleCropTransformation
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.databinding.LayoutItemFamilyKidSelectionBinding
import com.sytaria.hiyoko.family.ui.attendance.animalSelection.ItemDiffCallback
import com.sytaria.hiyoko.family.ui.vo.common.FamilyOrKidSelectionDialogueData

class FamilyOrKidSelectionDialogAdapter(
    private val onItemSelected: (FamilyOrKidSelectionDialogueData) -> Unit
) : ListAdapter<Pair<FamilyOrKidSelectionDialogueData, Boolean>, FamilyOrKidSelectionViewHolder>(ItemDiffCallback(8)) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FamilyOrKidSelectionViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = LayoutItemFamilyKidSelectionBinding.inflate(inflater, parent, false)
        // The adapter passes itself to the holder along with the binding, and inflating with
        // attachToRoot false leaves attaching the row to the RecyclerView.
        return FamilyOrKidSelectionViewHolder(this, binding)
    }

    override fun onBindViewHolder(holder: FamilyOrKidSelectionViewHolder, position: Int) {
        // Reads the item through the holder's current adapter position rather than the position
        // argument.
        val (item, isSelected) = getItem(holder.bindingAdapterPosition)
        // The last row hides its divider; for example, with five rows only position 4 does.
        val isLast = holder.bindingAdapterPosition == itemCount - 1
        with(holder.binding) {
            val shouldFamilySelect = item.famSelect
            // Holders are recycled between family and kid rows, so each bind sets visibility both
            // ways, and family rows reset the margin to 0.
            tvSelectFamilyName.isVisible = shouldFamilySelect
            tvSelectKidName.isVisible = !shouldFamilySelect
            tvSelectSchoolName.isVisible = !shouldFamilySelect
            val constraintLayout = holder.binding.cntrFamilyKidSeletc
            (constraintLayout.layoutParams as ViewGroup.MarginLayoutParams).apply {
                if (shouldFamilySelect) {
                    leftMargin = 0
                    icon.load(R.drawable.ic_family_placeholder) {
                        placeholder(R.drawable.ic_family_placeholder)
                        error(R.drawable.ic_family_placeholder)
                        fallback(R.drawable.ic_family_placeholder)
                        transformations(CircleCropTransformation())
                    }
                    tvSelectFamilyName.text = root.context.getString(R.string.family_name, item.familyName)

                } else {
                    // Kid rows are indented so they sit under their family row: 140 pixels on an
                    // xxhdpi screen, the same width in dp elsewhere (layout params are in pixels).
                    leftMargin = (140 * root.resources.displayMetrics.density / 3).toInt()
                    // A null icon or URL shows the fallback kid placeholder, and a failed load
                    // shows the error one.
                    icon.load(item.kidIcon?.downloadUrl) {
                        placeholder(R.drawable.ic_kid_placeholder)
                        error(R.drawable.ic_kid_placeholder)
                        fallback(R.drawable.ic_kid_placeholder)
                        transformations(CircleCropTransformation())
                    }
                    tvSelectKidName.text = item.kidName
                    tvSelectSchoolName.text = item.schoolName
                }
            }
            divider.isGone = isLast
            root.setOnClickListener {
                onItemSelected(item)
            }
            radioBtnIsSelected.isChecked = isSelected
        }
    }
}
