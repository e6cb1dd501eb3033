package com.sytaria.hiyoko.family.ui.communicationbook.home.presence.setting;

import androidx.recyclerview.widget.RecyclerView;

import com.sytaria.hiyoko.family.databinding.LayoutItemCombookSettingButtonsBinding;

/**
 * Holds one settings row's binding, with the binding's root as the item view. It also keeps the
 * adapter passed in, so code holding the view holder can reach that adapter.
 */
public final class CombookSettingsActionButtonsViewHolder extends RecyclerView.ViewHolder {

  public final CombookSettingsActionButtonsAdapter adapter;

  public final LayoutItemCombookSettingButtonsBinding binding;

  public CombookSettingsActionButtonsViewHolder(CombookSettingsActionButtonsAdapter adapter, LayoutItemCombookSettingButtonsBinding binding) {
    super(binding.getRoot());
    this.adapter = adapter;
    this.binding = binding;
  }
}
