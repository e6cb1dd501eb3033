/*
 * Implements the parent detail view model factory interface around one SwitchingProvider given at
 * construction.
 */
package com.sytaria.hiyoko.family;

public final class AppComponent implements com.sytaria.hiyoko.family.ui.menu.parents.detail.ParentDetailViewModelFactory {
  public final SwitchingProvider target;

  public AppComponent(SwitchingProvider target) {
    this.target = target;
  }
}
