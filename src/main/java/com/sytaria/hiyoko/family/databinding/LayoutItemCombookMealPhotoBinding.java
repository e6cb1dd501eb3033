package com.sytaria.hiyoko.family.databinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

/**
 * Meal photo row binding; the guidelines line the image up with the other combook rows.
 */
public final class LayoutItemCombookMealPhotoBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final Guideline guidelineEnd;

    @NonNull
    public final Guideline guidelineIconEnd;

    @NonNull
    public final ImageView image;

    public LayoutItemCombookMealPhotoBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull Guideline guidelineEnd,
        @NonNull Guideline guidelineIconEnd,
        @NonNull ImageView image
    ) {
        this.root = rootView;
        this.guidelineEnd = guidelineEnd;
        this.guidelineIconEnd = guidelineIconEnd;
        this.image = image;
    }
}
