/*
 * Binds the fragment_layout_parent_detail layout. inflate builds the tree and optionally attaches
 * it, bind looks up three children by id and passes them with the root to the constructor, and
 * getRoot returns that root.
 */
package com.sytaria.hiyoko.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.sytaria.hiyoko.family.R;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

public final class FragmentLayoutParentDetailBinding {

  public final CoordinatorLayout container;

  public final RecyclerView rvDetails;

  public final MaterialToolbar toolbar;
  /**
   * only container, rvDetails and toolbar are kept.
   */
  @NonNull
  private final CoordinatorLayout root;

  /**
   * root and container are both CoordinatorLayout and sit next to each other, so swapping them
   * compiles without warning.
   */
  public FragmentLayoutParentDetailBinding(CoordinatorLayout root, CoordinatorLayout container,
                                            RecyclerView rvDetails, MaterialToolbar toolbar) {
    this.root = root;
    this.container = container;
    this.rvDetails = rvDetails;
    this.toolbar = toolbar;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentLayoutParentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only for layout params; attaching happens below when requested.
    View root = inflater.inflate(R.layout.fragment_layout_parent_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLayoutParentDetailBinding bind(@NonNull View rootView) {
    // The root cast and the inferred child types throw ClassCastException when the layout's views
    // do not match.
    return new FragmentLayoutParentDetailBinding((CoordinatorLayout) rootView, ViewBindings.findChildViewById(rootView, R.id.container), ViewBindings.findChildViewById(rootView, R.id.rvDetails), ViewBindings.findChildViewById(rootView, R.id.toolbar));
  }
}
