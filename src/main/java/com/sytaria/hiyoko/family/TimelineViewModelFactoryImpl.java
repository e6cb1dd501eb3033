/*
 * Implements the timeline view model factory interface, keeping the SwitchingProvider passed in as
 * a field.
 */
package com.sytaria.hiyoko.family;

public final class TimelineViewModelFactoryImpl implements com.sytaria.hiyoko.family.ui.timeline.TimelineViewModelFactory {
  public final SwitchingProvider target;

  public TimelineViewModelFactoryImpl(SwitchingProvider target) {
    this.target = target;
  }
}
