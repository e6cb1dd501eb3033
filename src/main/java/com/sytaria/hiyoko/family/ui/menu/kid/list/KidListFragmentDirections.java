package com.sytaria.hiyoko.family.ui.menu.kid.list;

/**
 * Holds the navigation companion for actions out of the kid list screen.
 */
public final class KidListFragmentDirections {

    /** Stable Compose metadata for Kotlin types exposed to Compose APIs. */
    public static final int $stable = 0;

    public static final KidListDirectionsCompanion Companion = new KidListDirectionsCompanion();
}
