/*
 * Holds a body measurement row binding and the graph callback that the adapter attaches to the
 * header button.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.growthrecord.details.adapters

import androidx.recyclerview.widget.RecyclerView
import com.sytaria.hiyoko.family.databinding.LayoutItemBodyMeasurementBinding

class BodyMeasurementViewHolder(
    val binding: LayoutItemBodyMeasurementBinding,
    val onGraphButtonClicked: () -> Unit
) : RecyclerView.ViewHolder(binding.root)
