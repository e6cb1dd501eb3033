/*
 * Empty class; LetterListFragmentDirections keeps one static instance of it.
 */
package com.sytaria.hiyoko.family.ui.letter.list;

public final class LetterListFragmentDirectionsCompanion {
}
