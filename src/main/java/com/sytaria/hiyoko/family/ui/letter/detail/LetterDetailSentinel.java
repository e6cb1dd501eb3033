/*
 * Empty final class declaring no fields, constructors or methods.
 */
package com.sytaria.hiyoko.family.ui.letter.detail;

public final class LetterDetailSentinel {
}
