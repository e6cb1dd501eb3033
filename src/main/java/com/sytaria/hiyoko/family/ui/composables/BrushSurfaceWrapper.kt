/*
 * Captures a modifier, width, height, text, text size, brush and click handler. Each invoke
 * forwards them with the Composer to com.google.android.gms.common.wrappers.a.d, so the call can
 * be used as a (Composer, Int) -> Unit value.
 */
package com.sytaria.hiyoko.family.ui.composables

import androidx.compose.runtime.Composer
import androidx.compose.runtime.b
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush

class BrushSurfaceWrapper(
    val modifier: Modifier,
    val width: Float,
    val height: Float,
    val text: String,
    val textSize: Long,
    val brush: Brush,
    val onClick: () -> Unit,
    val flags: Int,
    val flags2: Int
) : (Composer, Int) -> Unit {

    override fun invoke(
        composer: Composer,
        unused: Int
    ) {
        // The lowest bit of flags is forced on before b.G, so flags 0 becomes 1. The Int argument
        // of invoke is not used.
        val changed = b.G(flags or 1)
        com.google.android.gms.common.wrappers.a.d(
            modifier,
            width,
            height,
            text,
            textSize,
            brush,
            onClick,
            composer,
            changed,
            flags2
        )
    }
}
