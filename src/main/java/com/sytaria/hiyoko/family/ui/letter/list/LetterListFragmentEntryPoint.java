/*
 * Method-less interface; HiltLetterListFragmentBase casts its generated component to it.
 */
package com.sytaria.hiyoko.family.ui.letter.list;

public interface LetterListFragmentEntryPoint {
}
