/*
 * Turns the auth layout into a typed holder for its navigation host container and toolbar, rooted
 * at a ConstraintLayout. The one-argument inflate forwards to the three-argument one with no
 * parent; that method inflates, optionally attaches and passes the tree to bind. bind is also the
 * entry point for a view that was inflated elsewhere.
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
 * Holds the auth screen's toolbar and navigation host container.
 */
public final class ActivityAuthBinding {
  public final FragmentContainerView authFragNavHostContainer;

  public final MaterialToolbar toolbarAuth;

  @NonNull
  private final ConstraintLayout rootView;

  public ActivityAuthBinding(ConstraintLayout rootView,
      FragmentContainerView authFragNavHostContainer, MaterialToolbar toolbarAuth) {
    this.rootView = rootView;
    this.authFragNavHostContainer = authFragNavHostContainer;
    this.toolbarAuth = toolbarAuth;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthBinding bind(@NonNull View rootView) {
    // The root cast throws ClassCastException unless rootView is a ConstraintLayout. Each child
    // lookup yields null when no descendant carries that id, so authFragNavHostContainer or
    // toolbarAuth can be null even though the fields are final.
    return new ActivityAuthBinding((ConstraintLayout) rootView, ViewBindings.findChildViewById(rootView, R.id.authFragNavHostContainer), ViewBindings.findChildViewById(rootView, R.id.toolbarAuth));
  }
}
