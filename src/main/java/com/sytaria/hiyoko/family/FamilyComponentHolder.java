/*
 * Implements the family selection view model factory interface by holding the SwitchingProvider
 * passed in.
 */
package com.sytaria.hiyoko.family;

public final class FamilyComponentHolder implements com.sytaria.hiyoko.family.ui.common.familyselection.FamilySelectionViewModelFactory {
  public final SwitchingProvider target;

  public FamilyComponentHolder(SwitchingProvider target) {
    this.target = target;
  }
}
