/*
 * Holds a switch row for BooleanValueAdapter, keeping its generated view binding and the adapter
 * that owns it; the binding's root view becomes the RecyclerView item view.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sytaria.hiyoko.family.databinding.LayoutItemCombookSwitchBinding;

public final class BooleanValueViewHolder extends RecyclerView.ViewHolder {

  public final BooleanValueAdapter adapter;
  public final LayoutItemCombookSwitchBinding binding;

  public BooleanValueViewHolder(
      @NonNull BooleanValueAdapter adapter, @NonNull LayoutItemCombookSwitchBinding binding) {
    super(binding.getRoot());
    this.adapter = adapter;
    this.binding = binding;
  }
}
