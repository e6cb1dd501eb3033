/*
 * Declares an empty final class; PickupperDetailFragmentDirections keeps one shared instance of it
 * in Companion.
 */
package com.sytaria.hiyoko.family.ui.menu.pickupper.detail;

public final class PickupperDetailDirectionsCompanion {
}
