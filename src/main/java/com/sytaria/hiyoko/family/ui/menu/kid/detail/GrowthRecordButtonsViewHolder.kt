/*
 * Holds a list row's view binding, whose root becomes the item view, and exposes a no-argument
 * callback as a property for code that binds the row.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.detail

import androidx.recyclerview.widget.RecyclerView
import com.sytaria.hiyoko.family.databinding.LayoutItemGrowthRecordButtonsBinding

class GrowthRecordButtonsViewHolder(
    val binding : LayoutItemGrowthRecordButtonsBinding,
    onGrowthRecordButtonClicked: () -> Unit
) : RecyclerView.ViewHolder(binding.root){
    val onGrowthRecordButtonClicked = onGrowthRecordButtonClicked
}
