package com.sytaria.hiyoko.family.ui.communicationbook.home.presence.details;

/**
 * Type of the breastfeed dialog's view model factory.
 */
public interface BreastfeedViewModelFactory {
}
