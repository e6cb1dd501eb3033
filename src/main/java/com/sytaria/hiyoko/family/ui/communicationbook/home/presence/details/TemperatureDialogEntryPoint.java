/*
 * Interface declaring no methods, so implementing it adds no obligations.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence.details;

public interface TemperatureDialogEntryPoint {
}
