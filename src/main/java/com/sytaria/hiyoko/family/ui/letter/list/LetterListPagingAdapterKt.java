/*
 * Float spacing constants: a default margin, a default padding and two fixed margins.
 */
package com.sytaria.hiyoko.family.ui.letter.list;

public final class LetterListPagingAdapterKt {
    public static final float DEFAULT_MARGIN = 3.0f;
    public static final float DEFAULT_PADDING = 4.0f;
    public static final float MARGIN_16 = 16.0f;
    public static final float MARGIN_8 = 8.0f;
}
