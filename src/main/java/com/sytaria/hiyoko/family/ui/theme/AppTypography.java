/*
 * Builds the app's Material 3 Typography once, during static initialization, and exposes it in the
 * typography field. One font family is made from four GoogleFontImpl entries, each produced by a.a
 * from a single GoogleFont, a shared provider and one of the weights e, f, g or h. Each of the
 * fifteen styles passes the matching field of a default Typography, a size from c.w, an optional
 * weight and that family to TextStyle.a.
 */
package com.sytaria.hiyoko.family.ui.theme;

import androidx.compose.material3.Typography;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.Font;
import androidx.compose.ui.text.font.FontListFontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.googlefonts.GoogleFont;
import androidx.compose.ui.text.googlefonts.GoogleFontImpl;

import com.sytaria.hiyoko.family.R;

import kotlin.collections.o;

public abstract class AppTypography {
    public static final Typography typography;

    static {
        // The provider is built from the font certificate array resource, and all four fonts share
        // it.
        GoogleFont.Provider provider = new GoogleFont.Provider(R.array.com_google_android_gms_fonts_certs);
        GoogleFont googleFont = new GoogleFont();
        GoogleFontImpl firstFont = androidx.compose.ui.text.googlefonts.a.a(googleFont, provider, FontWeight.e);
        GoogleFontImpl secondFont = androidx.compose.ui.text.googlefonts.a.a(googleFont, provider, FontWeight.f);
        // Kept in a local because the third font and seven text styles reuse it.
        FontWeight headingWeight = FontWeight.g;
        GoogleFontImpl thirdFont = androidx.compose.ui.text.googlefonts.a.a(googleFont, provider, headingWeight);
        // Used by the fourth font and by titleMedium and titleSmall.
        FontWeight titleWeight = FontWeight.h;
        // Fonts are listed first to fourth, and every style below shares this one family.
        FontListFontFamily fontListFontFamily = new FontListFontFamily(o.I(new Font[]{firstFont, secondFont, thirdFont, androidx.compose.ui.text.googlefonts.a.a(googleFont, provider, titleWeight)}));
        // A default Typography whose fields a_2 through o supply the first argument of
        // TextStyle.a, one field per style; it is never exported.
        Typography typography2 = new Typography();
        // displayLarge, headlineLarge, the three body styles and labelMedium pass null as the
        // weight.
        TextStyle displayLarge = TextStyle.a(typography2.a_2, com.google.android.play.core.appupdate.c.w(36), null, fontListFontFamily, 0L, null, 0L, null, null, 16777181);
        TextStyle displayMedium = TextStyle.a(typography2.b, com.google.android.play.core.appupdate.c.w(24), headingWeight, fontListFontFamily, 0L, null, 0L, null, null, 16777177);
        TextStyle displaySmall = TextStyle.a(typography2.c, com.google.android.play.core.appupdate.c.w(20), headingWeight, fontListFontFamily, 0L, null, 0L, null, null, 16777177);
        // headlineLarge passes 0L where the other styles pass a c.w value, and labelMedium does
        // the same; both also use a different last argument.
        TextStyle headlineLarge = TextStyle.a(typography2.d, 0L, null, fontListFontFamily, 0L, null, 0L, null, null, 16777183);
        TextStyle headlineMedium = TextStyle.a(typography2.e, com.google.android.play.core.appupdate.c.w(18), headingWeight, fontListFontFamily, 0L, null, 0L, null, null, 16777177);
        TextStyle headlineSmall = TextStyle.a(typography2.f, com.google.android.play.core.appupdate.c.w(16), headingWeight, fontListFontFamily, 0L, null, 0L, null, null, 16777177);
        TextStyle titleLarge = TextStyle.a(typography2.g, com.google.android.play.core.appupdate.c.w(14), headingWeight, fontListFontFamily, 0L, null, 0L, null, null, 16777177);
        TextStyle titleMedium = TextStyle.a(typography2.h, com.google.android.play.core.appupdate.c.w(16), titleWeight, fontListFontFamily, 0L, null, 0L, null, null, 16777177);
        TextStyle titleSmall = TextStyle.a(typography2.i_2, com.google.android.play.core.appupdate.c.w(14), titleWeight, fontListFontFamily, 0L, null, 0L, null, null, 16777177);
        TextStyle bodyLarge = TextStyle.a(typography2.j, com.google.android.play.core.appupdate.c.w(16), null, fontListFontFamily, 0L, null, 0L, null, null, 16777181);
        TextStyle bodyMedium = TextStyle.a(typography2.k, com.google.android.play.core.appupdate.c.w(14), null, fontListFontFamily, 0L, null, 0L, null, null, 16777181);
        TextStyle bodySmall = TextStyle.a(typography2.l, com.google.android.play.core.appupdate.c.w(12), null, fontListFontFamily, 0L, null, 0L, null, null, 16777181);
        TextStyle labelLarge = TextStyle.a(typography2.m, com.google.android.play.core.appupdate.c.w(14), headingWeight, fontListFontFamily, 0L, null, 0L, null, null, 16777177);
        TextStyle labelMedium = TextStyle.a(typography2.n, 0L, null, fontListFontFamily, 0L, null, 0L, null, null, 16777183);
        // labelSmall is the only style that fills the fifth argument, with c.w(0), and it has its
        // own last argument.
        TextStyle labelSmall = TextStyle.a(typography2.o, com.google.android.play.core.appupdate.c.w(10), headingWeight, fontListFontFamily, com.google.android.play.core.appupdate.c.w(0), null, 0L, null, null, 16777049);
        // The constructor takes the fifteen styles in positional order, display through label and
        // large to small, so swapping two arguments would swap those slots.
        typography = new Typography(displayLarge, displayMedium, displaySmall, headlineLarge, headlineMedium, headlineSmall, titleLarge, titleMedium, titleSmall, bodyLarge, bodyMedium, bodySmall, labelLarge, labelMedium, labelSmall);
    }
}
