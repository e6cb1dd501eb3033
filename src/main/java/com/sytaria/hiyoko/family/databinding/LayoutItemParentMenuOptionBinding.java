package com.sytaria.hiyoko.family.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

/**
 * Holds the views of one parent menu option; the card is nested inside a ConstraintLayout root.
 */
public final class LayoutItemParentMenuOptionBinding {

    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final MaterialCardView itemContainerCard;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvTitle;

    /**
     * Only assigns fields as given.
     */
    public LayoutItemParentMenuOptionBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialCardView itemContainerCard, @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.itemContainerCard = itemContainerCard;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
    }
}
