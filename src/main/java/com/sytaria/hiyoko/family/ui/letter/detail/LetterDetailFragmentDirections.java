package com.sytaria.hiyoko.family.ui.letter.detail;

/**
 * Holds navigation directions for the letter detail fragment.
 */
public final class LetterDetailFragmentDirections {
    public static final int $stable = 0;

    public static final LetterDetailFragmentDirectionsCompanion Companion = new LetterDetailFragmentDirectionsCompanion();
}
