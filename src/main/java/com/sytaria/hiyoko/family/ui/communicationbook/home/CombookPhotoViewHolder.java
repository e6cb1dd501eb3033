/*
 * Holds one photo row for CombookPhotoAdapter, keeping the generated binding and the owning
 * adapter; the binding's root view is handed to RecyclerView as the item view.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sytaria.hiyoko.family.databinding.LayoutItemCombookPhotoBinding;

public final class CombookPhotoViewHolder extends RecyclerView.ViewHolder {

  public final CombookPhotoAdapter adapter;
  public final LayoutItemCombookPhotoBinding binding;

  public CombookPhotoViewHolder(
      @NonNull CombookPhotoAdapter adapter,
      @NonNull LayoutItemCombookPhotoBinding binding) {
    super(binding.root);

    this.adapter = adapter;
    this.binding = binding;
  }
}
