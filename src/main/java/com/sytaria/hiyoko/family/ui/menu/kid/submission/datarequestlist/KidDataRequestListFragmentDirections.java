package com.sytaria.hiyoko.family.ui.menu.kid.submission.datarequestlist;

/**
 * Holder for the companion that builds navigation actions out of the data-request list screen.
 */
public final class KidDataRequestListFragmentDirections {
    public static final int $stable = 0;
    public static final KidDataRequestListFragmentDirectionsCompanion Companion = new KidDataRequestListFragmentDirectionsCompanion();
}
