/*
 * Declares the app's fixed Compose colors as top-level values that any composable can read
 * directly.
 */
package com.sytaria.hiyoko.family.ui.theme

import androidx.compose.ui.graphics.Color

// App colors, from ARGB literals.
val colorBlueTint = Color(0xFFEE8C23)
/**
 * Every literal in this list has the alpha byte FF, so all of these colors are fully opaque; only
 * colorTranslucent below sets a partial alpha.
 */
val colorPinkTint = Color(0xFFFCDFB6)
val colorGreenTint = Color(0xFFF8CA86)
val colorLavender = Color(0xFFB5ACA5)
val colorDarkSlate = Color(0xFF47372C)
val colorMutedTeal = Color(0xFF847161)
val colorDeepGreen = Color(0xFFDB1718)
val colorPaleGreen = Color(0xFF212121)
val md_theme_dark_secondary = Color(0xFFA6A6A6)
val colorSoftWhite = Color(0xFFE1E1E1)
val colorSoftGray = Color(0xFFEEEAEA)
val colorPale = Color(0xFFEED65B)
val colorError = Color(0xFFFF7793)
val colorErrorContainer = Color(0xFFFFD9D9)
val colorMidBlue = Color(0xFF79ACF2)
val md_theme_dark_primary = Color(0xFFADDEFF)
// The overlay color at 40 percent alpha.
val colorTranslucent = Color.Black.copy(alpha = 0.4f)
