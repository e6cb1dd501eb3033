package com.sytaria.hiyoko.family.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * Holds the auth screen's toolbar and navigation host container; the root layout argument is
 * accepted but never stored on this object.
 */
public final class ActivityAuthBinding {
  public final FragmentContainerView authFragNavHostContainer;

  public final MaterialToolbar toolbarAuth;

  public ActivityAuthBinding(ConstraintLayout rootView,
      FragmentContainerView authFragNavHostContainer, MaterialToolbar toolbarAuth) {
    this.authFragNavHostContainer = authFragNavHostContainer;
    this.toolbarAuth = toolbarAuth;
  }
}
