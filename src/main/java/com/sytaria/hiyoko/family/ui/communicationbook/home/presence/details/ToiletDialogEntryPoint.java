/*
 * Interface whose one default method builds a TemperatureViewModel from a time and a temperature.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence.details;

public interface ToiletDialogEntryPoint {
  /** The temperature dialog's view model. */
  default TemperatureViewModel create(java.time.LocalTime time, float temperature) {
    return new TemperatureViewModel(time, temperature);
  }
}
