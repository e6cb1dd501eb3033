package com.sytaria.hiyoko.family.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * Holds the toolbar and navigation host of the attendance screen; the root layout passed in is not
 * kept, so callers keep their own reference.
 */
public final class ActivityAttendanceBinding {
  public final FragmentContainerView navHostFragment;

  public final MaterialToolbar toolbar;

  public ActivityAttendanceBinding(ConstraintLayout rootView,
      FragmentContainerView navHostFragment, MaterialToolbar toolbar) {
    this.navHostFragment = navHostFragment;
    this.toolbar = toolbar;
  }
}
