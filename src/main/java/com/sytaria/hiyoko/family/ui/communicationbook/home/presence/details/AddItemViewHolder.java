/*
 * Holds one add-item row for a RecyclerView and keeps its binding and owning AddItemAdapter
 * together. The binding's root view becomes the item view that RecyclerView recycles.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence.details;

import androidx.recyclerview.widget.RecyclerView;

import com.sytaria.hiyoko.family.databinding.LayoutItemCombookAddBinding;

public final class AddItemViewHolder extends RecyclerView.ViewHolder {
  public final LayoutItemCombookAddBinding binding;

  public final AddItemAdapter adapter;

  public AddItemViewHolder(AddItemAdapter adapter,
      LayoutItemCombookAddBinding binding) {
    super(binding.root);
    this.adapter = adapter;
    this.binding = binding;
  }
}
