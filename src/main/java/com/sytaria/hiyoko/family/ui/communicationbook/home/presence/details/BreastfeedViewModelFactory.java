package com.sytaria.hiyoko.family.ui.communicationbook.home.presence.details;

/**
 * Type of the breastfeed dialog's view model factory.
 */
public interface BreastfeedViewModelFactory {
  /** The view model of a breastfeeding time. */
  default BreastfeedViewModel create(java.time.LocalTime time) {
    return new BreastfeedViewModel(time);
  }
}
