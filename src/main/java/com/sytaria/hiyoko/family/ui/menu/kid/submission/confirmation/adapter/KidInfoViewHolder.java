/*
 * Holds the kid-info item binding for one RecyclerView row. The binding's root view becomes the
 * holder's itemView, so the adapter fills that row through the binding field.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.confirmation.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.sytaria.hiyoko.family.databinding.LayoutItemKidMemoryConfirmKidInfoBinding;

public final class KidInfoViewHolder extends RecyclerView.ViewHolder {
    public final LayoutItemKidMemoryConfirmKidInfoBinding binding;

    public KidInfoViewHolder(LayoutItemKidMemoryConfirmKidInfoBinding binding) {
        super(binding.rootView);
        this.binding = binding;
    }
}
