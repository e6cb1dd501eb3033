/*
 * Holds one time-pick row for TimePickAdapter, reusing the same select-row binding type as
 * single-select rows; the binding's root becomes the RecyclerView item view.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sytaria.hiyoko.family.databinding.LayoutItemCombookSelectBinding;

public final class TimePickViewHolder extends RecyclerView.ViewHolder {

  public final TimePickAdapter adapter;
  public final LayoutItemCombookSelectBinding binding;

  public TimePickViewHolder(
      @NonNull TimePickAdapter adapter, @NonNull LayoutItemCombookSelectBinding binding) {
    super(binding.getRoot());
    this.adapter = adapter;
    this.binding = binding;
  }
}
