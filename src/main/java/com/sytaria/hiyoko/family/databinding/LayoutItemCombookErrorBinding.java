package com.sytaria.hiyoko.family.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Row binding that shows a single error message.
 */
public final class LayoutItemCombookErrorBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView tvError;

    public LayoutItemCombookErrorBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull TextView tvError
    ) {
        this.root = rootView;
        this.tvError = tvError;
    }
}
