package com.sytaria.hiyoko.family.ui.menu.kid.growthrecord.detail;

/**
 * Holds the generated navigation companion used to build actions out of the growth record details
 * screen.
 */
public final class GrowthRecordDetailsFragmentDirections {

    /** Stable Compose metadata for Kotlin types exposed to Compose APIs. */
    public static final int $stable = 0;

    public static final GrowthRecordDetailsDirectionsCompanion Companion = new GrowthRecordDetailsDirectionsCompanion();
}
