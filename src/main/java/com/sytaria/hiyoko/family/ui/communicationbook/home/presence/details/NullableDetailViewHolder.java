/*
 * Holds one removable row for a RecyclerView with its binding and owning NullableDetailAdapter. It
 * reuses the removable-item binding type that DetailViewHolder uses and passes rootView up as the
 * item view.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence.details;

import androidx.recyclerview.widget.RecyclerView;

import com.sytaria.hiyoko.family.databinding.LayoutItemCombookRemovableBinding;

public final class NullableDetailViewHolder extends RecyclerView.ViewHolder {
  public final LayoutItemCombookRemovableBinding binding;

  public final NullableDetailAdapter adapter;

  public NullableDetailViewHolder(NullableDetailAdapter adapter,
      LayoutItemCombookRemovableBinding binding) {
    super(binding.rootView);
    this.adapter = adapter;
    this.binding = binding;
  }
}
