/*
 * Wraps fragment_kid_detail, giving typed access to its CoordinatorLayout root, a floating action
 * button, a RecyclerView and a toolbar. inflate builds the tree and hands it to bind, where the
 * ids are resolved. The root is stored twice, as rootView and as container.
 */
package com.sytaria.hiyoko.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.sytaria.hiyoko.family.R;

/**
 * Holds the views of the kid detail screen; every section is a row of rvClassroomList.
 */
public final class FragmentKidDetailBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final FloatingActionButton fabAddSchool;

  @NonNull
  public final RecyclerView rvClassroomList;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Public, so callers may also build one from views they already hold. container is set from
   * rootView and takes no argument of its own.
   */
  public FragmentKidDetailBinding(@NonNull CoordinatorLayout rootView, @NonNull FloatingActionButton fabAddSchool,
      @NonNull RecyclerView rvClassroomList, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.container = rootView;
    this.fabAddSchool = fabAddSchool;
    this.rvClassroomList = rvClassroomList;
    this.toolbar = toolbar;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKidDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so the result is the layout root. When attachToParent is true the
    // root is added to parent by hand, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_kid_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKidDetailBinding bind(@NonNull View rootView) {
    // Throws ClassCastException if the layout root is not a CoordinatorLayout. The three children
    // are searched among the root's descendants, the root itself excluded.
    return new FragmentKidDetailBinding((CoordinatorLayout) rootView, ViewBindings.findChildViewById(rootView, R.id.fabAddSchool), ViewBindings.findChildViewById(rootView, R.id.rvClassroomList), ViewBindings.findChildViewById(rootView, R.id.toolbar));
  }
}
