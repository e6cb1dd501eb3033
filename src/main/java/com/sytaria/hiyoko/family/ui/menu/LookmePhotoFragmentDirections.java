/*
 * Exposes a single companion instance through the static Companion field.
 */
package com.sytaria.hiyoko.family.ui.menu;

public final class LookmePhotoFragmentDirections {
    public static final LookmePhotoFragmentDirectionsCompanion Companion = new LookmePhotoFragmentDirectionsCompanion();
}
