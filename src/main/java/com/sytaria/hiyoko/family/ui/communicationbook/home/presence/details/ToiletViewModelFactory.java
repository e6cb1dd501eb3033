package com.sytaria.hiyoko.family.ui.communicationbook.home.presence.details;

/**
 * Type of the toilet dialog's view model factory.
 */
public interface ToiletViewModelFactory {
}
