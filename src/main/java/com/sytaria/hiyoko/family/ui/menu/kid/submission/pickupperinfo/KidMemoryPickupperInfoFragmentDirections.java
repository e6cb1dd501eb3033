package com.sytaria.hiyoko.family.ui.menu.kid.submission.pickupperinfo;

/**
 * Holds only the shared Companion instance and an empty stability marker.
 */
public final class KidMemoryPickupperInfoFragmentDirections {
    public static final int $stable = 0;
    public static final DirectionsCompanion Companion = new DirectionsCompanion();
}
