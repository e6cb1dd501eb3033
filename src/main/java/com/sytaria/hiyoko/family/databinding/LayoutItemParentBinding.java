package com.sytaria.hiyoko.family.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds the views of one parent row with a divider.
 */
public final class LayoutItemParentBinding {

    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView tvParent;

    /**
     * Only assigns fields as given.
     */
    public LayoutItemParentBinding(@NonNull ConstraintLayout rootView, @NonNull View divider, @NonNull TextView tvParent) {
        this.rootView = rootView;
        this.divider = divider;
        this.tvParent = tvParent;
    }
}
