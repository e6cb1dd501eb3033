/*
 * Holds the parent-info item binding for one RecyclerView row. The binding's root view is passed
 * up as itemView, so the row's widgets are reached through the stored binding.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.confirmation.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.sytaria.hiyoko.family.databinding.LayoutItemKidMemoryConfirmParentInfoBinding;

public final class ParentInfoViewHolder extends RecyclerView.ViewHolder {
    public final LayoutItemKidMemoryConfirmParentInfoBinding binding;

    public ParentInfoViewHolder(LayoutItemKidMemoryConfirmParentInfoBinding binding) {
        super(binding.rootView);
        this.binding = binding;
    }
}
