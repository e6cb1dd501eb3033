/*
 * Holds the root and five child views of the fragment_layout_parent_list layout in final fields.
 * inflate builds the tree and attaches it only on request, bind resolves the children by id and
 * constructs the binding, and getRoot returns the root.
 */
package com.sytaria.hiyoko.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.sytaria.hiyoko.family.R;

import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public final class FragmentLayoutParentListBinding {

  public final CoordinatorLayout container;

  /**
   * Typed as ExtendedFloatingActionButton, so the layout view under this id must be that class or
   * a subclass for bind to succeed.
   */
  public final ExtendedFloatingActionButton fabAddParent;

  public final RecyclerView parentsRv;

  public final ProgressBar progressBar;

  public final MaterialToolbar toolbar;
  /**
   * Private; reached only through getRoot.
   */
  @NonNull
  private final CoordinatorLayout root;

  /**
   * Positional, like bind's argument list. root and container share a type, so a swap would
   * compile.
   */
  public FragmentLayoutParentListBinding(CoordinatorLayout root, CoordinatorLayout container,
                                          ExtendedFloatingActionButton fabAddParent, RecyclerView parentsRv, ProgressBar progressBar,
                                          MaterialToolbar toolbar) {
    this.root = root;
    this.container = container;
    this.fabAddParent = fabAddParent;
    this.parentsRv = parentsRv;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentLayoutParentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false keeps the inflater from attaching, while the parent still shapes the
    // layout params. The addView below attaches the view when asked.
    View root = inflater.inflate(R.layout.fragment_layout_parent_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLayoutParentListBinding bind(@NonNull View rootView) {
    // Each lookup's class comes from its parameter, so a mismatched class throws
    // ClassCastException here.
    return new FragmentLayoutParentListBinding((CoordinatorLayout) rootView, ViewBindings.findChildViewById(rootView, R.id.container), ViewBindings.findChildViewById(rootView, R.id.fabAddParent), ViewBindings.findChildViewById(rootView, R.id.parentsRv), ViewBindings.findChildViewById(rootView, R.id.progressBar), ViewBindings.findChildViewById(rootView, R.id.toolbar));
  }
}
