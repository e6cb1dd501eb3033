/*
 * Holds a LayoutItemLoadingBinding for the loading row; its rootView becomes the item view, and
 * LoadingAdapter reaches the progress bar through this binding.
 */
package com.sytaria.hiyoko.family.ui.common.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.sytaria.hiyoko.family.databinding.LayoutItemLoadingBinding;

public final class LoadingItemViewHolder extends RecyclerView.ViewHolder {

    public final LayoutItemLoadingBinding binding;

    public LoadingItemViewHolder(final LayoutItemLoadingBinding binding) {
        super(binding.rootView);
        this.binding = binding;
    }
}
