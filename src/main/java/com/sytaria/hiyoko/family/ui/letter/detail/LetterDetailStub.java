/*
 * Empty final class; it has only the implicit default constructor.
 */
package com.sytaria.hiyoko.family.ui.letter.detail;

public final class LetterDetailStub {
}
