/*
 * Inflates the fragment_kid_class_selection layout and keeps typed references to its root and the
 * child views the screen works with, so callers reach them as fields instead of looking them up by
 * id. inflate is the only factory here. It inflates the layout, optionally adds it to the parent,
 * resolves each child by its id resource and hands everything straight to the constructor, with no
 * separate bind step. The root also serves as the container field, so both name the same
 * CoordinatorLayout.
 */
package com.sytaria.hiyoko.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputLayout;
import com.sytaria.hiyoko.family.R;

/**
 * Holds the views of the classroom selection screen; the root is also the container that errors
 * are shown in.
 */
public final class FragmentKidClassSelectionBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final TextInputLayout classSelectLayout;

  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvSchoolName;

  /**
   * Public, so a caller holding these views can build the binding without inflating. No container
   * argument is taken because container is the root.
   */
  public FragmentKidClassSelectionBinding(@NonNull CoordinatorLayout rootView, @NonNull Button btnNext,
      @NonNull TextInputLayout classSelectLayout, @NonNull ProgressBar progressBar, @NonNull MaterialToolbar toolbar,
      @NonNull TextView tvSchoolName) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.classSelectLayout = classSelectLayout;
    // container is not looked up. It is the same object as rootView, so anything done to one is
    // seen through the other.
    this.container = rootView;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.tvSchoolName = tvSchoolName;
  }

  @NonNull
  public static FragmentKidClassSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the call returns the layout's own root rather than the parent,
    // while the parent still supplies layout parameters. When attachToParent is true the root is
    // added by hand below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_kid_class_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The cast needs the layout root to be a CoordinatorLayout, otherwise it throws
    // ClassCastException. Arguments follow the constructor's order, and each child is found by
    // findChildViewById among the root's descendants.
    return new FragmentKidClassSelectionBinding((CoordinatorLayout) root, ViewBindings.findChildViewById(root, R.id.btnNext), ViewBindings.findChildViewById(root, R.id.classSelectLayout), ViewBindings.findChildViewById(root, R.id.progressBar), ViewBindings.findChildViewById(root, R.id.toolbar), ViewBindings.findChildViewById(root, R.id.tvSchoolName));
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }
}
