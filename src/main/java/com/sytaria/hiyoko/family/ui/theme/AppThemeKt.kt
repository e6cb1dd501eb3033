/*
 * Wraps content in MaterialTheme with AppTypography and one of two fixed color schemes, chosen
 * only by darkTheme, which follows the system setting unless the caller passes a value.
 */
package com.sytaria.hiyoko.family.ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Roles not named here keep the defaults of lightColorScheme.
 */
private val LightColorScheme = lightColorScheme(
    primary = colorMidBlue,
    secondary = colorMutedTeal,
    onSecondary = Color.White,
    tertiary = colorDeepGreen,
    background = colorSoftWhite,
    onBackground = colorDarkSlate,
    onSurface = colorDarkSlate,
    error = colorError,
    errorContainer = colorErrorContainer,
)

/**
 * Tertiary reuses the secondary color, and unnamed roles such as background keep the
 * darkColorScheme defaults.
 */
private val DarkColorScheme = darkColorScheme(
    primary = md_theme_dark_primary,
    secondary = md_theme_dark_secondary,
    tertiary = md_theme_dark_secondary,
    onBackground = Color.White,
    onSurface = Color.White,
)

/**
 * アプリ共通のテーマ。
 *
 * @param darkTheme ダークテーマの配色を使うとき `true`。既定値は `isSystemInDarkTheme()`。
 * @param dynamicColor 配色には反映されない。既定値は `false`。
 * @param content Compose ツリー本体。
 */
@Composable
fun AppTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    dynamicColor: Boolean = false,
    content: @Composable () -> Unit
) {
    val colorScheme = when {
        darkTheme -> DarkColorScheme
        else -> LightColorScheme
    }

    // The chosen scheme applies to every composable inside content.
    MaterialTheme(
        colorScheme = colorScheme,
        typography = AppTypography,
        content = content
    )
}
