/*
 * Interface whose default create builds a SleepViewModel from a start and an end time.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence.details;

public interface ToiletViewModelFactory {
  /** The sleep dialog's view model. */
  default SleepViewModel create(java.time.LocalTime sleepFrom, java.time.LocalTime sleepTo) {
    return new SleepViewModel(sleepFrom, sleepTo);
  }
}
