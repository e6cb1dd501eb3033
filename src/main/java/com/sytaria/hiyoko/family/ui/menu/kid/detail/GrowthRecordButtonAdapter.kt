/*
 * Shows the growth record button as a list row. The adapter inflates the layout by hand, builds
 * the binding from the root view and its button, and on each bind wires the click to the callback
 * given at construction. Whether a row appears depends on the Unit list submitted, which
 * MultiTypeDiffCallback(12) diffs.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.ListAdapter
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.databinding.LayoutItemGrowthRecordButtonsBinding
import com.sytaria.hiyoko.family.ui.communicationbook.school.MultiTypeDiffCallback

/**
 * The growth record button row of the kid detail screen; shown while its list holds one Unit.
 */
class GrowthRecordButtonAdapter(
    private val onGrowthRecordButtonClicked: () -> Unit
) : ListAdapter<Unit, GrowthRecordButtonsViewHolder>(MultiTypeDiffCallback(12)) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GrowthRecordButtonsViewHolder {
        val root = LayoutInflater.from(parent.context)
            .inflate(R.layout.layout_item_growth_record_buttons, parent, false) as ConstraintLayout
        return GrowthRecordButtonsViewHolder(
            LayoutItemGrowthRecordButtonsBinding(root, root.requireViewById<Button>(R.id.btnGrowthRecord)),
            onGrowthRecordButtonClicked
        )
    }

    override fun onBindViewHolder(holder: GrowthRecordButtonsViewHolder, position: Int) {
        // Set on every bind, replacing any listener left on a recycled holder.
        holder.binding.btnGrowthRecord.setOnClickListener { holder.onGrowthRecordButtonClicked() }
    }
}
