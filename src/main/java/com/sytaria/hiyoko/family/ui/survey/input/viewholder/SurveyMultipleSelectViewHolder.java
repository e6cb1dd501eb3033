/*
 * Holds one multiple-select survey row for a RecyclerView, keeping its generated view binding so
 * an adapter can reach the row's views directly.
 */
package com.sytaria.hiyoko.family.ui.survey.input.viewholder;

import androidx.recyclerview.widget.RecyclerView;

import com.sytaria.hiyoko.family.databinding.LayoutItemSurveyMultipleSelectBinding;

public final class SurveyMultipleSelectViewHolder extends RecyclerView.ViewHolder {
    public static final int $stable = 8;
    public final LayoutItemSurveyMultipleSelectBinding binding;

    public SurveyMultipleSelectViewHolder(LayoutItemSurveyMultipleSelectBinding binding) {
        super(binding.rootView);
        this.binding = binding;
    }
}
