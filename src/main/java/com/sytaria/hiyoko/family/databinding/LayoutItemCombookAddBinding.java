package com.sytaria.hiyoko.family.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

/**
 * Binding for the "add" row of the combook list; unlike LayoutItemCombookBinding it has no value
 * text or short divider.
 */
public final class LayoutItemCombookAddBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final View dividerLong;

    @NonNull
    public final Guideline guidelineEnd;

    @NonNull
    public final Guideline guidelineIconEnd;

    @NonNull
    public final AppCompatImageView ivIcon;

    @NonNull
    public final TextView tvRequired;

    @NonNull
    public final TextView tvTitle;

    public LayoutItemCombookAddBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull View dividerLong,
        @NonNull Guideline guidelineEnd,
        @NonNull Guideline guidelineIconEnd,
        @NonNull AppCompatImageView ivIcon,
        @NonNull TextView tvRequired,
        @NonNull TextView tvTitle
    ) {
        this.root = rootView;
        this.dividerLong = dividerLong;
        this.guidelineEnd = guidelineEnd;
        this.guidelineIconEnd = guidelineIconEnd;
        this.ivIcon = ivIcon;
        this.tvRequired = tvRequired;
        this.tvTitle = tvTitle;
    }
}
