/*
 * Exposes one shared static BreastfeedDirectionsCompanion and a zero $stable constant; it has no
 * instance members.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence.details;

public final class BreastfeedDialogFragmentDirections {
  public static final int $stable = 0;

  public static final BreastfeedDirectionsCompanion Companion = new BreastfeedDirectionsCompanion();
}
