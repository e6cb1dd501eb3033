/*
 * Stores the arguments for one _COROUTINE.a.b call and repeats that call with the given Composer
 * on each invoke, so the call can be passed around as a (Composer, Int) -> Unit value.
 */
package com.sytaria.hiyoko.family.ui.composables

import androidx.compose.runtime.Composer
import androidx.compose.runtime.b

class AlertContentWrapper(
    val title: String,
    val message: String,
    val icon: Int?,
    val confirmLabel: String?,
    val dismissLabel: String?,
    val onConfirm: () -> Unit,
    val onDismiss: () -> Unit,
    val flags: Int,
    val flags2: Int
) : (Composer, Int) -> Unit {

    override fun invoke(
        composer: Composer,
        unused: Int
    ) {
        // The lowest bit of flags is always set before b.G sees it, so flags 6 becomes 7. The Int
        // argument of invoke is never read.
        val changed = b.G(flags or 1)
        _COROUTINE.a.b(
            title,
            message,
            icon,
            confirmLabel,
            dismissLabel,
            onConfirm,
            onDismiss,
            composer,
            changed,
            flags2
        )
    }
}
