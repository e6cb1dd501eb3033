/*
 * Holds one removable detail row for a RecyclerView and keeps its binding and owning
 * DetailAdapter. The binding's rootView is passed up as the item view.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence.details;

import androidx.recyclerview.widget.RecyclerView;

import com.sytaria.hiyoko.family.databinding.LayoutItemCombookRemovableBinding;

public final class DetailViewHolder extends RecyclerView.ViewHolder {
  public final LayoutItemCombookRemovableBinding binding;

  public final DetailAdapter adapter;

  public DetailViewHolder(DetailAdapter adapter,
      LayoutItemCombookRemovableBinding binding) {
    super(binding.rootView);
    this.adapter = adapter;
    this.binding = binding;
  }
}
