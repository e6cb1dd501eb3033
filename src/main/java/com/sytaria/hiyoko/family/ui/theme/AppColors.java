/*
 * Theme color constants held as Compose color longs. The first five get their values in their
 * declarations; the other five are assigned in the static block, which also evaluates many color
 * calls whose results it drops. colorTranslucent is the only stored value derived from another
 * color, overlayColor, read from the Color field b_2.
 */
package com.sytaria.hiyoko.family.ui.theme;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;

public abstract class AppColors {
    public static final long colorBlueTint = ColorKt.c(4293823523L);
    public static final long colorPinkTint = ColorKt.c(4294762422L);
    public static final long colorGreenTint = ColorKt.c(4294494854L);
    public static final long colorLavender = ColorKt.c(4290096293L);
    public static final long colorDarkSlate = ColorKt.c(4282857260L);
    public static final long colorDeepGreen;
    public static final long colorPaleGreen;
    public static final long colorSoftGray;
    public static final long colorPale;
    public static final long colorTranslucent;

    // Colors that are not stored are still computed here.
    static {
        ColorKt.c(4286869857L);
        colorDeepGreen = ColorKt.c(4292548376L);
        // colorPaleGreen has to be assigned before the Color.b calls that read it, since Java
        // rejects reading a blank final before it is assigned.
        colorPaleGreen = ColorKt.c(4280361249L);
        ColorKt.c(4289111718L);
        ColorKt.c(4292993505L);
        colorSoftGray = ColorKt.c(4293847786L);
        colorPale = ColorKt.c(4293842523L);
        ColorKt.c(4294932371L);
        ColorKt.c(4294957529L);
        ColorKt.c(4286164210L);
        ColorKt.c(4289584895L);
        ColorKt.b(555819315);
        ColorKt.c(4291611852L);
        ColorKt.c(4293848814L);
        Color.b(0.7f, colorPaleGreen);
        Color.b(0.5f, colorPaleGreen);
        Color.b(0.3f, colorPaleGreen);
        Color.b(0.2f, colorPaleGreen);
        Color.b(0.1f, colorPaleGreen);
        Color.b(0.05f, colorDarkSlate);
        long neutralColor = Color.d;
        Color.b(0.7f, neutralColor);
        Color.b(0.18f, neutralColor);
        long overlayColor = Color.b_2;
        Color.b(0.7f, overlayColor);
        // The only Color.b result that is kept; it passes 0.4f with overlayColor, while the 0.7f
        // call just above is dropped.
        colorTranslucent = Color.b(0.4f, overlayColor);
    }
}
