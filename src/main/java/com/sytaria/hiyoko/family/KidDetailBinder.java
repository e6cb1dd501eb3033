/*
 * Implements the kid detail view model factory, keeping the SwitchingProvider given at
 * construction.
 */
package com.sytaria.hiyoko.family;

public final class KidDetailBinder implements com.sytaria.hiyoko.family.ui.menu.kid.detail.KidDetailViewModelFactory {
  public final SwitchingProvider target;

  public KidDetailBinder(SwitchingProvider target) {
    this.target = target;
  }
}
