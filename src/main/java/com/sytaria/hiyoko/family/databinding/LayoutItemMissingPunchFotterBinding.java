package com.sytaria.hiyoko.family.databinding;

import android.widget.Button;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;

/**
 * Holds the views of the footer card with the submit button.
 */
public final class LayoutItemMissingPunchFotterBinding {

    @NonNull
    public final MaterialCardView rootView;
    @NonNull
    public final Button btnSubmit;

    /**
     * Only assigns both views as given.
     */
    public LayoutItemMissingPunchFotterBinding(@NonNull MaterialCardView rootView, @NonNull Button btnSubmit) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
    }
}
