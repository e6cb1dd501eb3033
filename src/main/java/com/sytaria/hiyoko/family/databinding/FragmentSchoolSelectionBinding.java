/*
 * Wraps fragment_school_selection, exposing a next button, a progress bar, a RecyclerView of
 * schools and a container view. inflate defers to bind, which resolves each id and calls the
 * private constructor. Here container is its own lookup by the id container rather than an alias
 * of the root.
 */
package com.sytaria.hiyoko.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import com.sytaria.hiyoko.family.R;

/** Views of the attendance school selection screen. */
public final class FragmentSchoolSelectionBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvSchools;

  private FragmentSchoolSelectionBinding(@NonNull CoordinatorLayout rootView, @NonNull Button btnNext,
      @NonNull CoordinatorLayout container, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvSchools) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    // container comes from its own argument, so it can be a different view from rootView.
    this.container = container;
    this.progressBar = progressBar;
    this.rvSchools = rvSchools;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSchoolSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root is returned. A non-null parent is needed when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_school_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSchoolSelectionBinding bind(@NonNull View rootView) {
    // findChildViewById skips the root itself and searches its descendants, so container is a view
    // inside the root carrying the id container. The cast still requires a CoordinatorLayout root.
    return new FragmentSchoolSelectionBinding((CoordinatorLayout) rootView,
        ViewBindings.findChildViewById(rootView, R.id.btnNext),
        ViewBindings.findChildViewById(rootView, R.id.container),
        ViewBindings.findChildViewById(rootView, R.id.progressBar),
        ViewBindings.findChildViewById(rootView, R.id.rvSchools));
  }
}
