/*
 * Binds the layout_dialog_failed_apply_missing_punch layout, a ConstraintLayout root holding two
 * TextViews. The one-argument inflate delegates to the three-argument one with no parent. That one
 * inflates the layout and passes the root to bind, where both TextViews are found by id.
 */
package com.sytaria.hiyoko.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.sytaria.hiyoko.family.R;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds the title and message of a dialog.
 */
public final class LayoutDialogFailedApplyMissingPunchBinding {
  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  private final ConstraintLayout rootView;

  public LayoutDialogFailedApplyMissingPunchBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvMessage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogFailedApplyMissingPunchBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attach false, no addView happens and the root gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogFailedApplyMissingPunchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_dialog_failed_apply_missing_punch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogFailedApplyMissingPunchBinding bind(@NonNull View rootView) {
    // tvMessage and tvTitle are both TextViews, so only the order of these two lookups keeps each
    // on its own id.
    return new LayoutDialogFailedApplyMissingPunchBinding((ConstraintLayout) rootView, ViewBindings.findChildViewById(rootView, R.id.tvMessage), ViewBindings.findChildViewById(rootView, R.id.tvTitle));
  }
}
