package com.sytaria.hiyoko.family.ui.communicationbook.home.presence.setting;

/**
 * Holds no members apart from the shared Companion instance.
 */
public final class PresenceCombookInitialSettingsFragmentDirections {

  public static final InitialSettingsDirectionsCompanion Companion = new InitialSettingsDirectionsCompanion();

}
