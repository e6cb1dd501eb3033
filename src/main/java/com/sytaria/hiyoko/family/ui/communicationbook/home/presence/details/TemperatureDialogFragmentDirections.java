/*
 * Holds one static TemperatureDirectionsCompanion instance and a zero $stable constant, with no
 * other members.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence.details;

public final class TemperatureDialogFragmentDirections {
  public static final int $stable = 0;

  public static final TemperatureDirectionsCompanion Companion = new TemperatureDirectionsCompanion();
}
