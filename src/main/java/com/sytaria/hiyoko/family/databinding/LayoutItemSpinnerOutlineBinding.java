/*
 * Holds an outlined dropdown: a TextInputLayout wrapping an AutoCompleteTextView under a
 * ConstraintLayout root. Only bind is provided, so callers inflate the layout themselves and pass
 * its root.
 */
package com.sytaria.hiyoko.family.databinding;

import android.view.View;
import androidx.viewbinding.ViewBindings;
import com.sytaria.hiyoko.family.R;

import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputLayout;

public final class LayoutItemSpinnerOutlineBinding {

    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextInputLayout tilDropdown;
    /**
     * The editable dropdown field inside tilDropdown; callers set its adapter and read its text
     * through this field.
     */
    @NonNull
    public final AutoCompleteTextView tvDropdown;

    public LayoutItemSpinnerOutlineBinding(@NonNull ConstraintLayout rootView, @NonNull TextInputLayout tilDropdown, @NonNull AutoCompleteTextView tvDropdown) {
        this.rootView = rootView;
        this.tilDropdown = tilDropdown;
        this.tvDropdown = tvDropdown;
    }

  @NonNull
  public static LayoutItemSpinnerOutlineBinding bind(@NonNull View rootView) {
    // Resolves the wrapper and the inner field in constructor order. The root must be a
    // ConstraintLayout or the cast throws.
    return new LayoutItemSpinnerOutlineBinding((ConstraintLayout) rootView, ViewBindings.findChildViewById(rootView, R.id.tilDropdown), ViewBindings.findChildViewById(rootView, R.id.tvDropdown));
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
