/*
 * Shows rows with a configure button and a reset button. onCreateViewHolder inflates the row
 * binding and wraps it, with this adapter, in a CombookSettingsActionButtonsViewHolder.
 * onBindViewHolder reads the binding and adapter back from that holder and attaches one
 * ActionButtonClickListener per button. The item at the position is never read, so every row binds
 * the same way.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence.setting

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.sytaria.hiyoko.family.databinding.LayoutItemCombookSettingButtonsBinding
import com.sytaria.hiyoko.family.ui.attendance.animalSelection.ItemDiffCallback

class CombookSettingsActionButtonsAdapter(onActionClick: (CombookSettingsAction) -> Unit) :
    ListAdapter<Any, RecyclerView.ViewHolder>(ItemDiffCallback(28)) {

    /**
     * Callback handed in at construction; the button listeners reach it through the adapter they
     * are given.
     */
    val onActionClick: (CombookSettingsAction) -> Unit = onActionClick

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // attachToParent is false because the RecyclerView adds the row view to the parent itself.
        val binding = LayoutItemCombookSettingButtonsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return CombookSettingsActionButtonsViewHolder(
            this,
            binding
        )
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // The cast holds only because onCreateViewHolder creates every holder; any other holder
        // type would throw ClassCastException here.
        val viewHolder = holder as CombookSettingsActionButtonsViewHolder
        val binding = viewHolder.binding
        // This is the adapter stored when the holder was created, which is this same instance.
        val adapter = viewHolder.adapter
        // 0 = configure, 1 = reset
        binding.btnConfigure.setOnClickListener(ActionButtonClickListener(adapter, 0))
        binding.btnReset.setOnClickListener(ActionButtonClickListener(adapter, 1))
    }

}
