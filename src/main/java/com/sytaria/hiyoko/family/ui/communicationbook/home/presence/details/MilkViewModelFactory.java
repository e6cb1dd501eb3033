package com.sytaria.hiyoko.family.ui.communicationbook.home.presence.details;

/**
 * Type of the viewModelFactory field assigned to the milk dialog.
 */
public interface MilkViewModelFactory {
  /** The view model of a milk time and amount. */
  default MilkViewModel create(java.time.LocalTime time, int amount) {
    return new MilkViewModel(time, amount);
  }
}
