/*
 * Wraps fragment_submission_kid_selection under a ConstraintLayout root and exposes its toolbar, a
 * Group, the kids RecyclerView, a text view and a progress bar. inflate builds the tree and hands
 * it to bind, which resolves each id and calls the private constructor. Because the constructor is
 * private, bind is the only way to build one.
 */
package com.sytaria.hiyoko.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.sytaria.hiyoko.family.R;

/** Views of the kid selection screen of the kid data submission. */
public final class FragmentSubmissionKidSelectionBinding {
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final MaterialToolbar toolbar;
  /**
   * A ConstraintLayout Group holds the ids of several views rather than the views themselves.
   * Changing its visibility changes every referenced view at once.
   */
  @NonNull
  public final Group groupKidSelection;
  @NonNull
  public final RecyclerView rvKids;
  @NonNull
  public final TextView tvEmpty;
  @NonNull
  public final ProgressBar progressBar;

  /**
   * Private, so every field is taken from the single root handed to bind.
   */
  private FragmentSubmissionKidSelectionBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialToolbar toolbar,
      @NonNull Group groupKidSelection, @NonNull RecyclerView rvKids, @NonNull TextView tvEmpty, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.groupKidSelection = groupKidSelection;
    this.rvKids = rvKids;
    this.tvEmpty = tvEmpty;
    this.progressBar = progressBar;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubmissionKidSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root comes back. With attachToParent true it is added by
    // hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_submission_kid_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubmissionKidSelectionBinding bind(@NonNull View rootView) {
    // Throws ClassCastException if the layout root is not a ConstraintLayout. Arguments follow the
    // constructor's order.
    return new FragmentSubmissionKidSelectionBinding((ConstraintLayout) rootView, ViewBindings.findChildViewById(rootView, R.id.toolbar),
        ViewBindings.findChildViewById(rootView, R.id.groupKidSelection), ViewBindings.findChildViewById(rootView, R.id.rvKids),
        ViewBindings.findChildViewById(rootView, R.id.tvEmpty), ViewBindings.findChildViewById(rootView, R.id.progressBar));
  }
}
