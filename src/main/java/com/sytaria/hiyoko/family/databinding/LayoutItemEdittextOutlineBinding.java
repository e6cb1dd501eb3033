/*
 * Wraps an inflated outlined edit text row. bind casts the root to ConstraintLayout and looks up a
 * secondary button, a ClearFocusOnKeyboardHiddenEditText and its TextInputLayout by id.
 */
package com.sytaria.hiyoko.family.databinding;

import android.view.View;
import androidx.viewbinding.ViewBindings;
import com.sytaria.hiyoko.family.R;

import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputLayout;
import com.sytaria.hiyoko.family.ui.common.ClearFocusOnKeyboardHiddenEditText;

public final class LayoutItemEdittextOutlineBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnSecondary;

  @NonNull
  public final ClearFocusOnKeyboardHiddenEditText edittext;

  @NonNull
  public final TextInputLayout textInputLayout;

  public LayoutItemEdittextOutlineBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSecondary, @NonNull ClearFocusOnKeyboardHiddenEditText edittext,
      @NonNull TextInputLayout textInputLayout) {
    this.rootView = rootView;
    this.btnSecondary = btnSecondary;
    this.edittext = edittext;
    this.textInputLayout = textInputLayout;
  }

  @NonNull
  public static LayoutItemEdittextOutlineBinding bind(@NonNull View rootView) {
    // Each generic lookup is cast to its constructor parameter type, so the view under
    // R.id.edittext must be a ClearFocusOnKeyboardHiddenEditText or a ClassCastException follows.
    // A missing id gives null.
    return new LayoutItemEdittextOutlineBinding((ConstraintLayout) rootView, ViewBindings.findChildViewById(rootView, R.id.btnSecondary), ViewBindings.findChildViewById(rootView, R.id.edittext), ViewBindings.findChildViewById(rootView, R.id.textInputLayout));
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
