/*
 * Holds the submit buttons row for CombookActionButtonsAdapter. It stores the row's view binding
 * and the adapter that created it, and RecyclerView recycles the row through the binding's root
 * view.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sytaria.hiyoko.family.databinding.LayoutItemCombookSubmitButtonsBinding;

public final class CombookActionButtonsViewHolder extends RecyclerView.ViewHolder {

  public final CombookActionButtonsAdapter adapter;
  public final LayoutItemCombookSubmitButtonsBinding binding;

  public CombookActionButtonsViewHolder(
      @NonNull CombookActionButtonsAdapter adapter,
      @NonNull LayoutItemCombookSubmitButtonsBinding binding) {
    super(binding.getRoot());
    this.adapter = adapter;
    this.binding = binding;
  }
}
