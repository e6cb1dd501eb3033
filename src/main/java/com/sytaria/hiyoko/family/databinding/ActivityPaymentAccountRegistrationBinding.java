package com.sytaria.hiyoko.family.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * Holds the toolbar and navigation host of the payment account registration screen; root layout is
 * not kept.
 */
public final class ActivityPaymentAccountRegistrationBinding {
  public final FragmentContainerView navHostFragment;

  public final MaterialToolbar toolbar;

  public ActivityPaymentAccountRegistrationBinding(ConstraintLayout rootView,
      FragmentContainerView navHostFragment, MaterialToolbar toolbar) {
    this.navHostFragment = navHostFragment;
    this.toolbar = toolbar;
  }
}
