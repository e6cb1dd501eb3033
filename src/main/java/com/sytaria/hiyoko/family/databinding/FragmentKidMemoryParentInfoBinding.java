/*
 * Binds the fragment_kid_memory_parent_info layout. inflate creates the view tree and optionally
 * attaches it to a parent, bind resolves five children by id, and the constructor keeps them, with
 * the CoordinatorLayout root, in final fields.
 */
package com.sytaria.hiyoko.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.sytaria.hiyoko.family.R;

import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class FragmentKidMemoryParentInfoBinding {
  /**
   * Public as well as returned by getRoot, so both routes give the same object.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Stores the arguments by position. The two CoordinatorLayout parameters, rootView and
   * container, are easy to swap, and the compiler would not notice.
   */
  public FragmentKidMemoryParentInfoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CoordinatorLayout container,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.container = container;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKidMemoryParentInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false, so the inflater only borrows the parent for layout params.
    // Attaching is done explicitly below when requested.
    View root = inflater.inflate(R.layout.fragment_kid_memory_parent_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKidMemoryParentInfoBinding bind(@NonNull View rootView) {
    // A root that is not a CoordinatorLayout, or a child whose class does not fit its parameter,
    // throws ClassCastException here.
    return new FragmentKidMemoryParentInfoBinding((CoordinatorLayout) rootView, ViewBindings.findChildViewById(rootView, R.id.appBar), ViewBindings.findChildViewById(rootView, R.id.container), ViewBindings.findChildViewById(rootView, R.id.progressBar), ViewBindings.findChildViewById(rootView, R.id.recyclerView), ViewBindings.findChildViewById(rootView, R.id.toolbar));
  }
}
