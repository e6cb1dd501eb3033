/*
 * A RecyclerView view holder for the settings-support row. It keeps that row's binding and the
 * CombookSettingsSupportAdapter, so binding can reach both buttons and the adapter whose callbacks
 * the click listeners use.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence;

import androidx.recyclerview.widget.RecyclerView;

import com.sytaria.hiyoko.family.databinding.LayoutItemCombookSettingsSupportBinding;

public final class ItemClickListener extends RecyclerView.ViewHolder {

    public final CombookSettingsSupportAdapter adapter;
    public final LayoutItemCombookSettingsSupportBinding binding;

    public ItemClickListener(CombookSettingsSupportAdapter adapter, LayoutItemCombookSettingsSupportBinding binding) {
        // The binding root is passed up as itemView.
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
