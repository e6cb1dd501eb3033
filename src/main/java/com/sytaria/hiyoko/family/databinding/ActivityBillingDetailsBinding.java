package com.sytaria.hiyoko.family.databinding;

import androidx.fragment.app.FragmentContainerView;

/**
 * Fields here are non-final and set by no constructor, so they stay null until assigned.
 */
public final class ActivityBillingDetailsBinding {
  public FragmentContainerView navHostFragmentContainer;
}
