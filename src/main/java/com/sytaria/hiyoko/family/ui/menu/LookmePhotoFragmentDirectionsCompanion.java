/*
 * Empty class whose only instance sits in LookmePhotoFragmentDirections.Companion.
 */
package com.sytaria.hiyoko.family.ui.menu;

public final class LookmePhotoFragmentDirectionsCompanion {
}
