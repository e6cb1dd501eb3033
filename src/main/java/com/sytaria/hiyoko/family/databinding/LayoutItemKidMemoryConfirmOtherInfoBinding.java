package com.sytaria.hiyoko.family.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

/**
 * Holds the views of the "other" details row on the confirmation screen; its root is a
 * ConstraintLayout, not a card.
 */
public final class LayoutItemKidMemoryConfirmOtherInfoBinding {

    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final TextView tvOtherDetails;
    @NonNull
    public final TextView tvTitleOther;

    /**
     * Only assigns fields; pass non-null views in this order.
     */
    public LayoutItemKidMemoryConfirmOtherInfoBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline, @NonNull TextView tvOtherDetails, @NonNull TextView tvTitleOther) {
        this.rootView = rootView;
        this.guideline = guideline;
        this.tvOtherDetails = tvOtherDetails;
        this.tvTitleOther = tvTitleOther;
    }
}
