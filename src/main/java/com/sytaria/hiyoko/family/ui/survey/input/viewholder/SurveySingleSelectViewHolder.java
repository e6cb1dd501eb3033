/*
 * Holds one single-select survey row for a RecyclerView, keeping its view binding plus a mutable
 * radioButton field that this class never assigns, so it stays null until other code sets it.
 */
package com.sytaria.hiyoko.family.ui.survey.input.viewholder;

import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.sytaria.hiyoko.family.databinding.LayoutItemSurveySingleSelectBinding;

public final class SurveySingleSelectViewHolder extends RecyclerView.ViewHolder {
    public static final int $stable = 8;
    public final LayoutItemSurveySingleSelectBinding binding;
    public RadioButton radioButton;

    public SurveySingleSelectViewHolder(LayoutItemSurveySingleSelectBinding binding) {
        super(binding.rootView);
        this.binding = binding;
    }
}
