package com.sytaria.hiyoko.family.databinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Row binding that holds one animal image over a ConstraintLayout root.
 */
public final class LayoutItemAnimalPasswordBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView ivAnimal;

    public LayoutItemAnimalPasswordBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull ImageView ivAnimal
    ) {
        this.root = rootView;
        this.ivAnimal = ivAnimal;
    }
}
