/*
 * Shows kids in a RecyclerView list with a round icon, a name, a school line and a divider between
 * rows. ListAdapter works out row changes with MultiTypeDiffCallback, and a tap on a row passes
 * that row's kid to the onItemClick callback given by the caller.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import coil.load
import coil.transform.CircleCropTransformation
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.databinding.LayoutItemKidBinding
import com.sytaria.hiyoko.family.ui.communicationbook.school.MultiTypeDiffCallback
import com.sytaria.hiyoko.shared.domain.kid.KidWithKidIconAndSchool

class KidListAdapter(
    private val onItemClick: (KidWithKidIconAndSchool) -> Unit
) : ListAdapter<KidWithKidIconAndSchool, KidItemViewHolder>(MultiTypeDiffCallback(15)) {

    override fun onBindViewHolder(holder: KidItemViewHolder, position: Int) {
        // Reads the row through bindingAdapterPosition, and the first-row check below uses the
        // same value.
        val item = getItem(holder.bindingAdapterPosition)
        // Only the top row hides its divider, so dividers appear between rows.
        val isFirst = holder.bindingAdapterPosition == 0
        holder.binding.apply {
            // Coil shows the placeholder while loading, on a failed load, and when the icon or its
            // downloadUrl is null (fallback); the image is cropped to a circle.
            icon.load(item.kidIcon?.downloadUrl) {
                placeholder(R.drawable.ic_kid_placeholder)
                error(R.drawable.ic_kid_placeholder)
                fallback(R.drawable.ic_kid_placeholder)
                transformations(CircleCropTransformation())
            }
            // Falls back to kana when name is null.
            tvTitle.text = item.name ?: item.kana

            root.apply {
                tvDesc.apply {
                    // A kid with no school shows the unregistered message instead of a school
                    // name.
                    if (item.school == null) {
                        tvDesc.text = root.context.getString(R.string.error_unregistered)
                    } else {
                        tvDesc.text = item.school!!.name
                    }
                    isVisible = true
                }
                divider.isVisible = !isFirst

                // The listener is set again on each bind so that a reused row reports the kid it
                // currently shows.
                setOnClickListener {
                    onItemClick(item)
                }
            }
        }
    }

    /**
     * Each row is inflated without attaching it to the parent, since RecyclerView adds the row
     * itself; the click callback is also handed to the view holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): KidItemViewHolder {
        return KidItemViewHolder(
            LayoutItemKidBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            onItemClick
        )
    }
}
