/*
 * Implements the kid selection view model factory interface and keeps the SwitchingProvider passed
 * to its constructor.
 */
package com.sytaria.hiyoko.family;

public final class KidSelectionViewModelFactoryImpl implements com.sytaria.hiyoko.family.ui.common.kidselection.KidSelectionViewModelFactory {
  public final SwitchingProvider target;

  public KidSelectionViewModelFactoryImpl(SwitchingProvider target) {
    this.target = target;
  }
}
