/*
 * Builds the documentation detail screen as a composable chosen by `caseIndex`. Index 0 draws a
 * `Scaffold` whose background is the theme's surface colour in dark mode and white otherwise. Its
 * body is delegated to `AgreementContentLambda` with index 2. Any other index wraps case 0 in
 * `AppTheme`, so `MaterialTheme.colorScheme` is read inside that theme.
 */
package com.sytaria.hiyoko.family.ui.documentation.detail

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.sytaria.hiyoko.family.ui.agreement.AgreementContentLambda
import com.sytaria.hiyoko.family.ui.theme.AppTheme

class DocumentationDetailContent(
    private val fragment: DocumentationDetailFragment,
    private val caseIndex: Int,
) {
    @Composable
    operator fun invoke() {
        when (caseIndex) {
            0 -> {
                val containerColor = if (isSystemInDarkTheme()) {
                    MaterialTheme.colorScheme.surface
                } else {
                    Color.White
                }
                Scaffold(containerColor = containerColor) { paddingValues ->
                    AgreementContentLambda(2, fragment)(paddingValues)
                }
            }
            else -> AppTheme {
                DocumentationDetailContent(fragment, 0)()
            }
        }
    }
}
