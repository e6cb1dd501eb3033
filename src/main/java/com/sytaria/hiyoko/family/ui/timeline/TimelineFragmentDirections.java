package com.sytaria.hiyoko.family.ui.timeline;

/**
 * Directions holder whose only member is a single shared companion instance.
 */
public final class TimelineFragmentDirections {
    public static final int $stable = 0;
    public static final TimelineFragmentDirectionsCompanion Companion = new TimelineFragmentDirectionsCompanion();
}
