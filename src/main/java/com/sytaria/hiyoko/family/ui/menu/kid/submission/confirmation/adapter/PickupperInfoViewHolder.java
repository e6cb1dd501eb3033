/*
 * Holds the pickupper-info item binding for one RecyclerView row. The binding's root view is
 * passed up as itemView, so the row's widgets are reached through the stored binding.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.confirmation.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.sytaria.hiyoko.family.databinding.LayoutItemKidMemoryConfirmPickupperInfoBinding;

public final class PickupperInfoViewHolder extends RecyclerView.ViewHolder {
    public final LayoutItemKidMemoryConfirmPickupperInfoBinding binding;

    public PickupperInfoViewHolder(LayoutItemKidMemoryConfirmPickupperInfoBinding binding) {
        super(binding.rootView);
        this.binding = binding;
    }
}
