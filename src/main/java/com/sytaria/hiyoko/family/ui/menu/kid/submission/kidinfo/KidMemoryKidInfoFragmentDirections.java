/*
 * Holds a $stable constant of 0 and one shared companion instance, with no actions.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.kidinfo;

public final class KidMemoryKidInfoFragmentDirections {
    public static final int $stable = 0;
    public static final KidMemoryKidInfoFragmentDirectionsCompanion Companion = new KidMemoryKidInfoFragmentDirectionsCompanion();
}
