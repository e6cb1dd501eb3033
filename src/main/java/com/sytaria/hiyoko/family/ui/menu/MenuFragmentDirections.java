/*
 * Exposes a single companion instance through the static Companion field.
 */
package com.sytaria.hiyoko.family.ui.menu;

public final class MenuFragmentDirections {
    public static final MenuFragmentDirectionsCompanion Companion = new MenuFragmentDirectionsCompanion();
}
