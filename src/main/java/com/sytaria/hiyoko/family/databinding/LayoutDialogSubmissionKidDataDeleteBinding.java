package com.sytaria.hiyoko.family.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds the two text views of the kid-data delete dialog layout. The root view passed to the
 * constructor is not kept, so callers must hold it themselves.
 */
public final class LayoutDialogSubmissionKidDataDeleteBinding {

    @NonNull
    public final TextView tvMessage;

    @NonNull
    public final TextView tvTitle;

    public LayoutDialogSubmissionKidDataDeleteBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull TextView tvMessage,
        @NonNull TextView tvTitle
    ) {
        this.tvMessage = tvMessage;
        this.tvTitle = tvTitle;
    }
}
