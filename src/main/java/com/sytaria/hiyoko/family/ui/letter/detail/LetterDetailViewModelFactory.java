/*
 * Method-less interface; the letter detail fragment base injects an instance of it.
 */
package com.sytaria.hiyoko.family.ui.letter.detail;

public interface LetterDetailViewModelFactory {
}
