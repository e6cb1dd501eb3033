/*
 * Method-less interface; HiltLetterDetailFragmentBase casts its generated component to it.
 */
package com.sytaria.hiyoko.family.ui.letter.detail;

public interface LetterDetailComponentEntryPoint {
}
