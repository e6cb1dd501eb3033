/*
 * Holds one single-select row for SingleSelectAdapter, keeping the generated select-row binding
 * and the owning adapter; RecyclerView uses the binding's root as the item view.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sytaria.hiyoko.family.databinding.LayoutItemCombookSelectBinding;

public final class SingleSelectViewHolder extends RecyclerView.ViewHolder {

  public final SingleSelectAdapter adapter;
  public final LayoutItemCombookSelectBinding binding;

  public SingleSelectViewHolder(
      @NonNull SingleSelectAdapter adapter, @NonNull LayoutItemCombookSelectBinding binding) {
    super(binding.getRoot());
    this.adapter = adapter;
    this.binding = binding;
  }
}
