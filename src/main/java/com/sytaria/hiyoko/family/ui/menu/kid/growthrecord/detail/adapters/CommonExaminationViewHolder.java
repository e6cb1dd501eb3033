/*
 * RecyclerView row holder for one common examination item; it keeps the inflated binding and the
 * owning CommonHealthExaminationsAdapter.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.growthrecord.detail.adapters;

import androidx.recyclerview.widget.RecyclerView;

import com.sytaria.hiyoko.family.databinding.LayoutItemCommonExaminationBinding;

public final class CommonExaminationViewHolder extends RecyclerView.ViewHolder {

    public final CommonHealthExaminationsAdapter adapter;
    public final LayoutItemCommonExaminationBinding binding;

    public CommonExaminationViewHolder(CommonHealthExaminationsAdapter adapter, LayoutItemCommonExaminationBinding binding) {
        // The binding's root view becomes this holder's item view.
        super(binding.rootView);
        this.adapter = adapter;
        this.binding = binding;
    }
}
