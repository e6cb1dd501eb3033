/*
 * Implements the calendar event detail view model factory interface around one SwitchingProvider.
 */
package com.sytaria.hiyoko.family;

public final class ViewModelOwner implements com.sytaria.hiyoko.family.ui.calendar.events.CalendarEventDetailViewModelFactory {
  public final SwitchingProvider target;

  public ViewModelOwner(SwitchingProvider target) {
    this.target = target;
  }
}
