/*
 * Holds one combook list row. It keeps the generated view binding for the row layout and a
 * reference to the owning adapter.
 */
package com.sytaria.hiyoko.family.ui.communicationbook;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sytaria.hiyoko.family.databinding.LayoutItemCombookBinding;

/**
 * View holder for a combook item.
 */
public final class CombookItemViewHolder extends RecyclerView.ViewHolder {

  public final CombookItemAdapter adapter;
  public final LayoutItemCombookBinding binding;

  public CombookItemViewHolder(
      @NonNull CombookItemAdapter adapter, @NonNull LayoutItemCombookBinding binding) {
    // The binding's root view becomes the itemView that RecyclerView recycles.
    super(binding.root);

    this.adapter = adapter;
    this.binding = binding;
  }
}
