/*
 * A RecyclerView view holder that keeps a LayoutItemCombookSwitchBinding and its
 * CustomItemAdapter, so bind code can reach both the row views and the adapter.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence;

import androidx.recyclerview.widget.RecyclerView;

import com.sytaria.hiyoko.family.databinding.LayoutItemCombookSwitchBinding;

public final class CustomItemViewHolder extends RecyclerView.ViewHolder {

    public final CustomItemAdapter adapter;
    public final LayoutItemCombookSwitchBinding binding;

    public CustomItemViewHolder(CustomItemAdapter adapter, LayoutItemCombookSwitchBinding binding) {
        // The binding's root becomes the holder's itemView.
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
