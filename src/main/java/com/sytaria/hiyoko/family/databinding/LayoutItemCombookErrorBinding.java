/*
 * Wraps an existing ConstraintLayout row holding one error text view; bind is the only factory.
 */
package com.sytaria.hiyoko.family.databinding;

import android.view.View;
import androidx.viewbinding.ViewBindings;
import com.sytaria.hiyoko.family.R;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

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

  @NonNull
  public static LayoutItemCombookErrorBinding bind(@NonNull View rootView) {
    // The root must be a ConstraintLayout. tvError is found by id beneath it and typed as a
    // TextView by the generic lookup.
    return new LayoutItemCombookErrorBinding((ConstraintLayout) rootView, ViewBindings.findChildViewById(rootView, R.id.tvError));
  }
}
