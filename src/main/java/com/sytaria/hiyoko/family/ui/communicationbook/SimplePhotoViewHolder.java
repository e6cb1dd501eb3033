/*
 * Holds one meal photo row for SimplePhotoAdapter. It keeps the generated binding and the owning
 * adapter, and passes the binding's root to RecyclerView as the item view.
 */
package com.sytaria.hiyoko.family.ui.communicationbook;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sytaria.hiyoko.family.databinding.LayoutItemCombookMealPhotoBinding;

public final class SimplePhotoViewHolder extends RecyclerView.ViewHolder {

  public final SimplePhotoAdapter adapter;
  public final LayoutItemCombookMealPhotoBinding binding;

  public SimplePhotoViewHolder(
      @NonNull SimplePhotoAdapter adapter, @NonNull LayoutItemCombookMealPhotoBinding binding) {
    super(binding.root);

    this.adapter = adapter;
    this.binding = binding;
  }
}
