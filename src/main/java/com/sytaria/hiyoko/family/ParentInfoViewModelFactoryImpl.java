/*
 * Implements the parent info view model factory interface and keeps the SwitchingProvider passed
 * to its constructor.
 */
package com.sytaria.hiyoko.family;

public final class ParentInfoViewModelFactoryImpl implements com.sytaria.hiyoko.family.ui.menu.kid.submission.parentinfo.ParentInfoViewModelFactory {
  public final SwitchingProvider target;

  public ParentInfoViewModelFactoryImpl(SwitchingProvider target) {
    this.target = target;
  }
}
