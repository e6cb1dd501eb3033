/*
 * Implements the missing punch view model factory interface and keeps the SwitchingProvider passed
 * to its constructor.
 */
package com.sytaria.hiyoko.family;

public final class MissingPunchViewModelFactoryImpl implements com.sytaria.hiyoko.family.ui.attendance.missingpunch.MissingPunchViewModelFactory {
  public final SwitchingProvider target;

  public MissingPunchViewModelFactoryImpl(SwitchingProvider target) {
    this.target = target;
  }
}
