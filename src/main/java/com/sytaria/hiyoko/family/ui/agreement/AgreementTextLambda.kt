package com.sytaria.hiyoko.family.ui.agreement

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.d0
import androidx.compose.foundation.lazy.LazyItemScopeImpl
import androidx.compose.material3.A0
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextDecoration

/**
 * Composable lambda body shared by two call sites; kind selects which one, with 0 expecting a
 * RowScope receiver and any other value a LazyItemScopeImpl.
 */
class AgreementTextLambda(private val text: String, private val kind: Int) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (this.kind) {
            0 -> {
                val p1 = p1 as RowScope
                val p2 = p2 as Composer
                val changed = (p3 as Number).toInt()

                // Runs the body unless the changed bits say nothing changed and the composer is
                // skipping; otherwise it skips to the group end so the earlier output is kept.
                if ((changed and 0x51 != 16 || !p2.skipping)) {
                    // The text is drawn with a TextDecoration style and a colour taken from the
                    // current MaterialTheme.
                    A0.b(
                        text,
                        null,
                        MaterialTheme.a(p2).q,
                        0,
                        null,
                        null,
                        null,
                        0,
                        TextDecoration.c,
                        null,
                        0,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        p2,
                        100663296,
                        0,
                        130810
                    )
                } else p2.skipToGroupEnd()
            }
            else -> {
                // Any kind other than 0 lands here, so the first argument must be a
                // LazyItemScopeImpl or the cast throws.
                val p1 = p1 as LazyItemScopeImpl
                val p2 = p2 as Composer
                val changed = (p3 as Number).toInt()
                val intValue = changed

                if ((intValue and 0x51 != 16 || !p2.skipping)) {
                    // The modifier from d0 is chained onto the text so it is applied to the item.
                    val fillModifier = Modifier.then(d0.a_2)
                    A0.b(
                        text,
                        fillModifier,
                        0,
                        0,
                        null,
                        null,
                        null,
                        0,
                        null,
                        null,
                        0,
                        0,
                        false,
                        0,
                        0,
                        null,
                        MaterialTheme.b(p2).k,
                        p2,
                        48,
                        0,
                        65532
                    )
                } else p2.skipToGroupEnd()
            }
        }
    }
}
