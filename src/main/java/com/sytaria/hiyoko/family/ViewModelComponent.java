/*
 * Implements the pickupper detail view model factory interface by holding the SwitchingProvider
 * passed in.
 */
package com.sytaria.hiyoko.family;

public final class ViewModelComponent implements com.sytaria.hiyoko.family.ui.menu.pickupper.detail.PickupperDetailViewModelFactory {
  public final SwitchingProvider target;

  public ViewModelComponent(SwitchingProvider target) {
    this.target = target;
  }
}
