/*
 * Empty class; LetterDetailFragmentDirections keeps one static instance of it.
 */
package com.sytaria.hiyoko.family.ui.letter.detail;

public final class LetterDetailFragmentDirectionsCompanion {
}
