package com.sytaria.hiyoko.family.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * Holds the toolbar and navigation host used while initializing the current user; the root layout
 * argument is not stored.
 */
public final class ActivityInitializeCurrentUserBinding {
  public final FragmentContainerView navHostFragment;

  public final MaterialToolbar toolbar;

  public ActivityInitializeCurrentUserBinding(ConstraintLayout rootView,
      FragmentContainerView navHostFragment, MaterialToolbar toolbar) {
    this.navHostFragment = navHostFragment;
    this.toolbar = toolbar;
  }
}
