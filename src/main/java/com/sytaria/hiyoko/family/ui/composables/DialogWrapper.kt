/*
 * Stores the arguments, including destructive, for one _COROUTINE.a.a call and repeats that call
 * with the given Composer on each invoke. Unlike AlertContentWrapper, it targets _COROUTINE.a.a
 * and places destructive between dismissLabel and onConfirm.
 */
package com.sytaria.hiyoko.family.ui.composables

import androidx.compose.runtime.Composer
import androidx.compose.runtime.b

class DialogWrapper(
    val title: String,
    val message: String,
    val icon: Int?,
    val confirmLabel: String?,
    val dismissLabel: String?,
    val destructive: Boolean,
    val onConfirm: () -> Unit,
    val onDismiss: () -> Unit,
    val flags: Int,
    val flags2: Int
) : (Composer, Int) -> Unit {

    override fun invoke(
        composer: Composer,
        unused: Int
    ) {
        // As in the other wrappers, flags always gets its lowest bit set first, so 4 becomes 5.
        // The Int argument is dropped.
        val changed = b.G(flags or 1)
        _COROUTINE.a.a(
            title,
            message,
            icon,
            confirmLabel,
            dismissLabel,
            destructive,
            onConfirm,
            onDismiss,
            composer,
            changed,
            flags2
        )
    }
}
