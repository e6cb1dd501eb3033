/*
 * An empty final class with no fields, methods or behaviour.
 */
package com.sytaria.hiyoko.shared.data.letter;

public final class LetterPlaceholder {}
