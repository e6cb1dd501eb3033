package com.sytaria.hiyoko.family.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Binds the main screen's bottom navigation, navigation host and snackbar guide view; the root
 * layout is not stored.
 */
public final class ActivityMainBinding {
  public final BottomNavigationView bottomNavigationView;

  public final FragmentContainerView navHostFragment;

  /**
   * Plain view kept only so snackbars can be positioned against it, as its name says.
   */
  public final View snackbarPositioningGuide;

  public ActivityMainBinding(ConstraintLayout rootView,
      BottomNavigationView bottomNavigationView, FragmentContainerView navHostFragment,
      View snackbarPositioningGuide) {
    this.bottomNavigationView = bottomNavigationView;
    this.navHostFragment = navHostFragment;
    this.snackbarPositioningGuide = snackbarPositioningGuide;
  }
}
