/*
 * Shows pickuppers in a RecyclerView list whose updates are diffed by MultiTypeDiffCallback. Each
 * row gets a view holder that carries the click callback given at construction. Binding a row
 * fills in the full name, the relationship label and the divider, then connects a tap on the row
 * to that callback with the bound pickupper.
 */
package com.sytaria.hiyoko.family.ui.menu.pickupper.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.databinding.LayoutItemPickupperBinding
import com.sytaria.hiyoko.family.ui.communicationbook.school.MultiTypeDiffCallback
import com.sytaria.hiyoko.family.ui.vo.combook.Pickupper

class PickupperListAdapter(private val onItemClick: (Pickupper) -> Unit) :
    ListAdapter<Pickupper, PickupperViewHolder>(
        MultiTypeDiffCallback(
            21
        )
    ) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PickupperViewHolder {
        return PickupperViewHolder(
            this,
            LayoutItemPickupperBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            onItemClick
        )
    }

    override fun onBindViewHolder(holder: PickupperViewHolder, position: Int) {
        // The item and the first-row check both use the holder's current adapter position.
        val pickupper = getItem(holder.bindingAdapterPosition)
        val firstItem = holder.bindingAdapterPosition == 0
        with(holder.binding) {
            root.apply {
                // Null name parts become empty strings before formatting, and trim removes any
                // surrounding whitespace from the result.
                tvPickupper.text = context.getString(
                    R.string.full_name,
                    pickupper.firstName.orEmpty(),
                    pickupper.lastName.orEmpty()
                ).trim()
                tvRelationship.text = context.getString(pickupper.relation.labelResId)
                // The first row has no divider above it
                divider.isVisible = !firstItem
                // The listener is replaced on every bind, so a recycled row always reports the
                // pickupper it currently shows.
                setOnClickListener {
                    holder.onClicked(pickupper)
                }
            }
        }
    }
}
