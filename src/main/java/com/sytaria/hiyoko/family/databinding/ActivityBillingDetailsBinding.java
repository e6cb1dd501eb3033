/*
 * Inflates the billing details layout and keeps its root plus the view with id
 * nav_host_fragment_container, found by a plain findViewById on the root.
 */
package com.sytaria.hiyoko.family.databinding;

import androidx.fragment.app.FragmentContainerView;

public final class ActivityBillingDetailsBinding {
  public FragmentContainerView navHostFragmentContainer;

  private android.view.View rootView;

  public android.view.View getRoot() {
    return rootView;
  }

  public static ActivityBillingDetailsBinding inflate(android.view.LayoutInflater inflater) {
    ActivityBillingDetailsBinding binding = new ActivityBillingDetailsBinding();
    // With a null parent the inflater drops the root's layout_ attributes, and the view is left
    // unattached.
    binding.rootView = inflater.inflate(com.sytaria.hiyoko.family.R.layout.activity_billing_details, null, false);
    binding.navHostFragmentContainer = binding.rootView.findViewById(com.sytaria.hiyoko.family.R.id.nav_host_fragment_container);
    return binding;
  }
}
