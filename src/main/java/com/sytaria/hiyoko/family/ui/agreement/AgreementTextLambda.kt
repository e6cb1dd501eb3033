package com.sytaria.hiyoko.family.ui.agreement

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextDecoration

/**
 * Composable lambda body shared by two call sites; kind selects which one, with 0 drawn inside a
 * button row and any other value as a list item.
 */
class AgreementTextLambda(private val text: String, private val kind: Int) {
    @Composable
    operator fun invoke() {
        when (this.kind) {
            0 -> {
                // The text is drawn with a TextDecoration style and a colour taken from the
                // current MaterialTheme.
                Text(
                    text,
                    color = MaterialTheme.colorScheme.onSurface,
                    textDecoration = TextDecoration.Underline,
                )
            }
            else -> {
                // The fill-width modifier is chained onto the text so it is applied to the item.
                val fillModifier = Modifier.fillMaxWidth()
                Text(
                    text,
                    fillModifier,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
        }
    }
}
