/*
 * Builds the Material 3 typography for Compose. Each style starts from the library default and
 * swaps in one downloadable font family, with sizes and weights set per slot.
 */
package com.sytaria.hiyoko.family.ui.theme

import androidx.compose.material3.Typography
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.googlefonts.Font
import androidx.compose.ui.text.googlefonts.GoogleFont
import androidx.compose.ui.unit.sp
import com.sytaria.hiyoko.family.R

/**
 * Font requests are checked against the certificate array in resources, and all four weights share
 * this provider.
 */
private val provider = GoogleFont.Provider(R.array.com_google_android_gms_fonts_certs)
private val googleFont = GoogleFont()
/**
 * Used by display medium and small, headline medium and small, title large, label large and label
 * small.
 */
private val headingWeight = FontWeight.SemiBold
/**
 * Used only by title medium and title small.
 */
private val titleWeight = FontWeight.Bold

/**
 * One family with four weights, so a style's fontWeight picks Normal, Medium, SemiBold or Bold
 * from the same font; a style that keeps its default weight takes the matching entry.
 */
private val fontListFontFamily = FontFamily(
    Font(googleFont, provider, FontWeight.Normal),
    Font(googleFont, provider, FontWeight.Medium),
    Font(googleFont, provider, headingWeight),
    Font(googleFont, provider, titleWeight),
)

/**
 * The library's default styles. Each slot copies one and overrides only size, weight, family or
 * spacing, so line height and every unset field keep their defaults; for example, headlineLarge
 * and labelMedium change only the family.
 */
private val defaults = Typography()

/**
 * The app typography, built once, using one downloadable font family in four weights.
 * Constructor argument order follows the display, headline, title, body, label slots.
 */
val AppTypography = Typography(
    displayLarge = defaults.displayLarge.copy(fontSize = 36.sp, fontFamily = fontListFontFamily),
    displayMedium = defaults.displayMedium.copy(fontSize = 24.sp, fontWeight = headingWeight, fontFamily = fontListFontFamily),
    displaySmall = defaults.displaySmall.copy(fontSize = 20.sp, fontWeight = headingWeight, fontFamily = fontListFontFamily),
    headlineLarge = defaults.headlineLarge.copy(fontFamily = fontListFontFamily),
    headlineMedium = defaults.headlineMedium.copy(fontSize = 18.sp, fontWeight = headingWeight, fontFamily = fontListFontFamily),
    headlineSmall = defaults.headlineSmall.copy(fontSize = 16.sp, fontWeight = headingWeight, fontFamily = fontListFontFamily),
    titleLarge = defaults.titleLarge.copy(fontSize = 14.sp, fontWeight = headingWeight, fontFamily = fontListFontFamily),
    titleMedium = defaults.titleMedium.copy(fontSize = 16.sp, fontWeight = titleWeight, fontFamily = fontListFontFamily),
    titleSmall = defaults.titleSmall.copy(fontSize = 14.sp, fontWeight = titleWeight, fontFamily = fontListFontFamily),
    bodyLarge = defaults.bodyLarge.copy(fontSize = 16.sp, fontFamily = fontListFontFamily),
    bodyMedium = defaults.bodyMedium.copy(fontSize = 14.sp, fontFamily = fontListFontFamily),
    bodySmall = defaults.bodySmall.copy(fontSize = 12.sp, fontFamily = fontListFontFamily),
    labelLarge = defaults.labelLarge.copy(fontSize = 14.sp, fontWeight = headingWeight, fontFamily = fontListFontFamily),
    labelMedium = defaults.labelMedium.copy(fontFamily = fontListFontFamily),
    // Only style with an explicit zero letter spacing.
    labelSmall = defaults.labelSmall.copy(fontSize = 10.sp, fontWeight = headingWeight, fontFamily = fontListFontFamily, letterSpacing = 0.sp),
)
