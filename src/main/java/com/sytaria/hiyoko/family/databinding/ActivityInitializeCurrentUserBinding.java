/*
 * Binds the layout shown while the current user is set up, exposing its navigation host and
 * toolbar over a ConstraintLayout root. Both inflate overloads end in bind, which resolves each id
 * a single time and stores the result. Holders made by calling bind on the same tree therefore
 * refer to the same view objects.
 */
package com.sytaria.hiyoko.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.sytaria.hiyoko.family.R;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * Holds the toolbar and navigation host used while initializing the current user.
 */
public final class ActivityInitializeCurrentUserBinding {
  public final FragmentContainerView navHostFragment;

  public final MaterialToolbar toolbar;

  @NonNull
  private final ConstraintLayout rootView;

  public ActivityInitializeCurrentUserBinding(ConstraintLayout rootView,
      FragmentContainerView navHostFragment, MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.navHostFragment = navHostFragment;
    this.toolbar = toolbar;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInitializeCurrentUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInitializeCurrentUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false is passed even when attaching, so parent supplies only layout params here and addView
    // below performs the attach. That order needs parent to be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_initialize_current_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInitializeCurrentUserBinding bind(@NonNull View rootView) {
    return new ActivityInitializeCurrentUserBinding((ConstraintLayout) rootView, ViewBindings.findChildViewById(rootView, R.id.navHostFragment), ViewBindings.findChildViewById(rootView, R.id.toolbar));
  }
}
