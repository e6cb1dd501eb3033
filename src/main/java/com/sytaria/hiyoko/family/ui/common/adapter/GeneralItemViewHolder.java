/*
 * Row holder that keeps a LayoutItemGeneralBinding next to the RecyclerView holder, so an adapter
 * reaches the row's views through the binding; the binding's root becomes the item view.
 */
package com.sytaria.hiyoko.family.ui.common.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.sytaria.hiyoko.family.databinding.LayoutItemGeneralBinding;

public final class GeneralItemViewHolder extends RecyclerView.ViewHolder {

    public final LayoutItemGeneralBinding binding;

    public GeneralItemViewHolder(final LayoutItemGeneralBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
