/*
 * Binds a dialog layout with a title, a message and a CheckBox under a ConstraintLayout root. The
 * one-argument inflate passes no parent to the three-argument one. That one inflates
 * layout_dialog_save_combook_initial_value and hands the root to bind, where the three children
 * are found by id.
 */
package com.sytaria.hiyoko.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.sytaria.hiyoko.family.R;

import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class LayoutDialogSaveCombookInitialValueBinding {
  /**
   * The checkbox is only exposed. Reading its checked state and keeping it is up to the code that
   * uses the binding.
   */
  @NonNull
  public final CheckBox cbDoNotShowAgain;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  private final ConstraintLayout rootView;

  public LayoutDialogSaveCombookInitialValueBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbDoNotShowAgain, @NonNull TextView tvMessage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cbDoNotShowAgain = cbDoNotShowAgain;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogSaveCombookInitialValueBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no addView and no parent-derived layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogSaveCombookInitialValueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_dialog_save_combook_initial_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogSaveCombookInitialValueBinding bind(@NonNull View rootView) {
    // The two TextViews are matched to tvMessage and tvTitle by argument position only. The root
    // must be a ConstraintLayout, or the cast throws.
    return new LayoutDialogSaveCombookInitialValueBinding((ConstraintLayout) rootView, ViewBindings.findChildViewById(rootView, R.id.cbDoNotShowAgain), ViewBindings.findChildViewById(rootView, R.id.tvMessage), ViewBindings.findChildViewById(rootView, R.id.tvTitle));
  }
}
