/*
 * Final empty class with no fields or methods; instances carry no state.
 */
package com.sytaria.hiyoko.family;

public final class EmptyPlaceholder {}
