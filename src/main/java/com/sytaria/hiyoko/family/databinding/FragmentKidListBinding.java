/*
 * Wraps fragment_kid_list with typed access to the root, an add button, a progress bar, a toolbar
 * and a nested binding for the layout included under the id include. inflate creates the tree and
 * defers to bind. bind looks up every child and builds the nested binding before the constructor
 * runs, so the nested fields are ready as soon as the outer binding exists.
 */
package com.sytaria.hiyoko.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.sytaria.hiyoko.family.R;

/**
 * Holds the views of the kid list screen.
 */
public final class FragmentKidListBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final FloatingActionButton fabAddKid;

  /**
   * Nested binding produced by IncludeRvGeneralMenuOptionBinding.bind from the view with id
   * include. Its fields belong to the included layout, not to this one.
   */
  @NonNull
  public final IncludeRvGeneralMenuOptionBinding include;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialToolbar toolbar;

  public FragmentKidListBinding(@NonNull CoordinatorLayout rootView, @NonNull FloatingActionButton fabAddKid,
      @NonNull IncludeRvGeneralMenuOptionBinding include, @NonNull ProgressBar progressBar,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    // container aliases the root rather than naming a separate child view.
    this.container = rootView;
    this.fabAddKid = fabAddKid;
    this.include = include;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKidListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root. When attachToParent is true it is
    // added by hand, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.fragment_kid_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKidListBinding bind(@NonNull View rootView) {
    // The cast needs a CoordinatorLayout root. Arguments follow the constructor's order: button,
    // nested binding, progress bar, toolbar.
    return new FragmentKidListBinding((CoordinatorLayout) rootView, ViewBindings.findChildViewById(rootView, R.id.fabAddKid), IncludeRvGeneralMenuOptionBinding.bind(ViewBindings.findChildViewById(rootView, R.id.include)), ViewBindings.findChildViewById(rootView, R.id.progressBar), ViewBindings.findChildViewById(rootView, R.id.toolbar));
  }
}
