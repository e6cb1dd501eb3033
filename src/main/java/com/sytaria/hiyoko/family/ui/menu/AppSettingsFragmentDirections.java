/*
 * Exposes a single companion instance through the static Companion field.
 */
package com.sytaria.hiyoko.family.ui.menu;

public final class AppSettingsFragmentDirections {
    public static final AppSettingsFragmentDirectionsCompanion Companion = new AppSettingsFragmentDirectionsCompanion();
}
