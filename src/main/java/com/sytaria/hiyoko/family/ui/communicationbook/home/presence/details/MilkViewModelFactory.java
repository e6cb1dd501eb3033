package com.sytaria.hiyoko.family.ui.communicationbook.home.presence.details;

/**
 * Type of the viewModelFactory field assigned to the milk dialog.
 */
public interface MilkViewModelFactory {
}
