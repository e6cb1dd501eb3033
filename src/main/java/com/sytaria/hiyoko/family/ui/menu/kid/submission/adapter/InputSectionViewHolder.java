/*
 * Holds an input section row's view binding and a click callback that takes a View, with the
 * binding's root view as the row's item view; unlike the footer holder it keeps no adapter
 * reference.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.sytaria.hiyoko.family.databinding.LayoutItemMemoryInputSectionBinding;

public final class InputSectionViewHolder extends RecyclerView.ViewHolder {
    public final LayoutItemMemoryInputSectionBinding binding;
    public final kotlin.jvm.functions.Function1<android.view.View, kotlin.Unit> onItemClick;

    public InputSectionViewHolder(
        LayoutItemMemoryInputSectionBinding binding,
        kotlin.jvm.functions.Function1<android.view.View, kotlin.Unit> onItemClick
    ) {
        super(binding.rootView);
        this.binding = binding;
        this.onItemClick = onItemClick;
    }
}
