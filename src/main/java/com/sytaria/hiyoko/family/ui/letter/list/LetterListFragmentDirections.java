package com.sytaria.hiyoko.family.ui.letter.list;

/**
 * Holds navigation directions for the letter list fragment.
 */
public final class LetterListFragmentDirections {
    public static final int $stable = 0;

    public static final LetterListFragmentDirectionsCompanion Companion = new LetterListFragmentDirectionsCompanion();
}
