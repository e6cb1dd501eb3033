/*
 * Gives typed access to the main screen layout: the bottom navigation bar, the fragment container
 * for navigation and a plain View with id snackbarPositioningGuide, all inside a ConstraintLayout
 * root. Inflation goes through the three-argument inflate, which optionally attaches the root and
 * then calls bind to resolve the three ids.
 */
package com.sytaria.hiyoko.family.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.sytaria.hiyoko.family.R;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Binds the main screen's bottom navigation, navigation host and snackbar guide view.
 */
public final class ActivityMainBinding {
  public final BottomNavigationView bottomNavigationView;

  public final FragmentContainerView navHostFragment;

  /**
   * Typed only as View, so any view class placed in the layout under this id binds without a cast
   * failure.
   */
  public final View snackbarPositioningGuide;

  @NonNull
  private final ConstraintLayout rootView;

  public ActivityMainBinding(ConstraintLayout rootView,
      BottomNavigationView bottomNavigationView, FragmentContainerView navHostFragment,
      View snackbarPositioningGuide) {
    this.rootView = rootView;
    this.bottomNavigationView = bottomNavigationView;
    this.navHostFragment = navHostFragment;
    this.snackbarPositioningGuide = snackbarPositioningGuide;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Argument order must follow the constructor: bottom navigation, navigation host, then guide
    // view. A lookup result is null for any id that is absent below the root.
    return new ActivityMainBinding((ConstraintLayout) rootView, ViewBindings.findChildViewById(rootView, R.id.bottomNavigationView), ViewBindings.findChildViewById(rootView, R.id.navHostFragment), ViewBindings.findChildViewById(rootView, R.id.snackbarPositioningGuide));
  }
}
