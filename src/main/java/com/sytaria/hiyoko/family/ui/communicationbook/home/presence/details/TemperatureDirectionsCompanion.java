/*
 * Empty final class; TemperatureDialogFragmentDirections holds one shared static instance of it.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence.details;

public final class TemperatureDirectionsCompanion {
}
