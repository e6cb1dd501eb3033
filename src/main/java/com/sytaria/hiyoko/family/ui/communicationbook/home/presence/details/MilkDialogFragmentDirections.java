/*
 * Exposes a static Companion, which is a PresenceDetailsModule instance, and a zero $stable
 * constant.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence.details;

public final class MilkDialogFragmentDirections {
  public static final int $stable = 0;

  public static final PresenceDetailsModule Companion = new PresenceDetailsModule();
}
