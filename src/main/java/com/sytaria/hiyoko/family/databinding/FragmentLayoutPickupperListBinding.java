/*
 * Binds the fragment_layout_pickupper_list layout. inflate builds the tree and attaches it only on
 * request, bind looks up five children by id and builds the binding with the CoordinatorLayout
 * root, and getRoot returns that root.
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

public final class FragmentLayoutPickupperListBinding {

  public final CoordinatorLayout container;

  public final ExtendedFloatingActionButton fabAddPickupper;

  /**
   * Read from R.id.parentsRv, the same id name the parent list binding uses, so the field and the
   * id must be renamed together.
   */
  public final RecyclerView parentsRv;

  public final ProgressBar progressBar;

  public final MaterialToolbar toolbar;
  /**
   * the other five arguments are assigned as given.
   */
  @NonNull
  private final CoordinatorLayout root;

  /**
   * Positional, matching bind's argument order. root and container share the CoordinatorLayout
   * type, so a swap compiles.
   */
  public FragmentLayoutPickupperListBinding(CoordinatorLayout root, CoordinatorLayout container,
                                             ExtendedFloatingActionButton fabAddPickupper, RecyclerView parentsRv, ProgressBar progressBar,
                                             MaterialToolbar toolbar) {
    this.root = root;
    this.container = container;
    this.fabAddPickupper = fabAddPickupper;
    this.parentsRv = parentsRv;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentLayoutPickupperListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false means the parent only provides layout params; attaching is left to the
    // addView below.
    View root = inflater.inflate(R.layout.fragment_layout_pickupper_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLayoutPickupperListBinding bind(@NonNull View rootView) {
    // A root that is not a CoordinatorLayout, or a child whose class does not fit its parameter,
    // throws ClassCastException here.
    return new FragmentLayoutPickupperListBinding((CoordinatorLayout) rootView, ViewBindings.findChildViewById(rootView, R.id.container), ViewBindings.findChildViewById(rootView, R.id.fabAddPickupper), ViewBindings.findChildViewById(rootView, R.id.parentsRv), ViewBindings.findChildViewById(rootView, R.id.progressBar), ViewBindings.findChildViewById(rootView, R.id.toolbar));
  }
}
