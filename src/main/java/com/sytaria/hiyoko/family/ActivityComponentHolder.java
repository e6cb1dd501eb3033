/*
 * Implements the punch view model factory interface by holding the SwitchingProvider passed in.
 */
package com.sytaria.hiyoko.family;

public final class ActivityComponentHolder implements com.sytaria.hiyoko.family.ui.attendance.punch.PunchViewModelFactory {
  public final SwitchingProvider target;

  public ActivityComponentHolder(SwitchingProvider target) {
    this.target = target;
  }
}
