/*
 * Implements the growth record details factory interface by keeping the SwitchingProvider passed
 * to its constructor in a field.
 */
package com.sytaria.hiyoko.family;

public final class ApplicationComponent implements com.sytaria.hiyoko.family.ui.menu.kid.growthrecord.detail.GrowthRecordDetailsViewModelFactory.Factory {
  public final SwitchingProvider target;

  public ApplicationComponent(SwitchingProvider target) {
    this.target = target;
  }
}
