/*
 * Interface with no methods, so implementers gain nothing from it.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence.details;

public interface TemperatureViewModelFactory {
}
