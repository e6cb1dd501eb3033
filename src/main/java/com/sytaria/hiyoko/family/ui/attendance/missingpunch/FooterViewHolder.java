/*
 * RecyclerView view holder for a footer row; it uses the binding's root view and keeps both the
 * binding and the owning FooterAdapter.
 */
package com.sytaria.hiyoko.family.ui.attendance.missingpunch;

import androidx.recyclerview.widget.RecyclerView;

import com.sytaria.hiyoko.family.databinding.LayoutItemMissingPunchFotterBinding;

public final class FooterViewHolder extends RecyclerView.ViewHolder {
    public final FooterAdapter adapter;
    public final LayoutItemMissingPunchFotterBinding binding;

    public FooterViewHolder(FooterAdapter adapter, LayoutItemMissingPunchFotterBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
