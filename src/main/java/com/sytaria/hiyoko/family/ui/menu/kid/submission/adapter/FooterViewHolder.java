/*
 * Holds a footer row's view binding together with an adapter reference and a click callback that
 * takes the tapped View, with the binding's root view used as the row's item view.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.sytaria.hiyoko.family.databinding.LayoutItemMemoryParentFooterBinding;

public final class FooterViewHolder extends RecyclerView.ViewHolder {
    public final FooterAdapter adapter;
    public final LayoutItemMemoryParentFooterBinding binding;
    public final kotlin.jvm.functions.Function1<android.view.View, kotlin.Unit> onItemClick;

    public FooterViewHolder(
        FooterAdapter adapter,
        LayoutItemMemoryParentFooterBinding binding,
        kotlin.jvm.functions.Function1<android.view.View, kotlin.Unit> onItemClick
    ) {
        // The root view goes to super first because RecyclerView keeps it as itemView for this
        // row.
        super(binding.rootView);
        this.adapter = adapter;
        this.binding = binding;
        this.onItemClick = onItemClick;
    }
}
