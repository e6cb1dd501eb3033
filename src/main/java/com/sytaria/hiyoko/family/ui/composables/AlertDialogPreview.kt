/*
 * Draws one b0.a call whose content is ComposableSingletons$AppAlertDialogKt.lambda_1, with a
 * container colour chosen when it runs. The companion object keeps one shared instance.
 */
package com.sytaria.hiyoko.family.ui.composables

import androidx.compose.foundation.p
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.b0
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

class AlertDialogPreview : (Composer, Int) -> Unit {

    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        // When changed masked with 11 equals 2 (for example changed 2 or 6) and composer.y() is
        // true, only composer.e() runs and b0.a is not called.
        if ((changed and 11) == 2 && composer.y()) {
            composer.e()
        } else {
            // The colour is MaterialTheme.a(composer).p when p.h(composer) is true, and Color.d
            // otherwise.
            val containerColor = if (p.h(composer)) MaterialTheme.a(composer).p else Color.d
            b0.a(
                null,
                null,
                null,
                null,
                null,
                0,
                containerColor,
                0L,
                null,
                `ComposableSingletons$AppAlertDialogKt`.lambda_1,
                composer,
                805306368,
                447
            )
        }
    }

    companion object {
        val preview: AlertDialogPreview = AlertDialogPreview()
    }
}
