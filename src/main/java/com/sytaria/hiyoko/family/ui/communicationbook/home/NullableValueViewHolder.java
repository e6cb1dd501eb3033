/*
 * Holds one nullable-value row for NullableValueAdapter, keeping the generated binding and the
 * owning adapter; the binding's root view becomes RecyclerView's item view.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sytaria.hiyoko.family.databinding.LayoutItemCombookNullableBinding;

public final class NullableValueViewHolder extends RecyclerView.ViewHolder {

  public final NullableValueAdapter adapter;
  public final LayoutItemCombookNullableBinding binding;

  public NullableValueViewHolder(
      @NonNull NullableValueAdapter adapter, @NonNull LayoutItemCombookNullableBinding binding) {
    super(binding.root);
    this.adapter = adapter;
    this.binding = binding;
  }
}
