package com.sytaria.hiyoko.family.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Meal memo row binding that combines an image list with a nested combook row binding.
 */
public final class LayoutItemCombookMealMemoBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final View divider;

    @NonNull
    public final RecyclerView images;

    /**
     * Reuses the LayoutItemCombookBinding fields, so memo text and icon are reached through this
     * nested binding.
     */
    @NonNull
    public final LayoutItemCombookBinding includedMemo;

    public LayoutItemCombookMealMemoBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull View divider,
        @NonNull RecyclerView images,
        @NonNull LayoutItemCombookBinding includedMemo
    ) {
        this.root = rootView;
        this.divider = divider;
        this.images = images;
        this.includedMemo = includedMemo;
    }
}
