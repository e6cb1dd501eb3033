/*
 * Keeps a ConstraintLayout root and its message and title text views together, so callers can
 * reach them without repeated id lookups. inflate builds the view tree and hands it to bind. bind
 * finds both children by id under the root, and the constructor only stores them.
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
 * Holds the two text views of the kid-data delete dialog layout.
 */
public final class LayoutDialogSubmissionKidDataDeleteBinding {

    @NonNull
    public final TextView tvMessage;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    private final ConstraintLayout rootView;

    public LayoutDialogSubmissionKidDataDeleteBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull TextView tvMessage,
        @NonNull TextView tvTitle
    ) {
      this.rootView = rootView;
        this.tvMessage = tvMessage;
        this.tvTitle = tvTitle;
    }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogSubmissionKidDataDeleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating unattached returns the layout's own root rather than the parent, while a non-null
    // parent still supplies its layout parameters.
    View root = inflater.inflate(R.layout.layout_dialog_submission_kid_data_delete, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogSubmissionKidDataDeleteBinding bind(@NonNull View rootView) {
    return new LayoutDialogSubmissionKidDataDeleteBinding((ConstraintLayout) rootView, ViewBindings.findChildViewById(rootView, R.id.tvMessage), ViewBindings.findChildViewById(rootView, R.id.tvTitle));
  }
}
