/*
 * Holds every argument of one composable call and replays it when given a Composer. invoke casts
 * its first argument to Composer. It forwards all stored callbacks, the Composer, changedFlags
 * with its low bit set and defaultFlags unchanged to b0.d.
 */
package com.sytaria.hiyoko.family.ui.agreement

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

import com.google.firebase.crashlytics.internal.model.b0

class AgreementVersionContent(
    private val modifier: Modifier,
    private val state: AgreementVersionUiState,
    private val onSelect: Function1<Any?, Unit>,
    private val onConfirm: Function2<Any?, Any?, Unit>,
    private val onDismiss: Function3<Any?, Any?, Any?, Unit>,
    private val onCheck: Function1<Any?, Unit>,
    private val onBack: Function0<Unit>,
    private val onAccept: Function1<Any?, Unit>,
    private val onDecline: Function1<Any?, Unit>,
    private val changedFlags: Int,
    private val defaultFlags: Int
) : Function2<Any?, Any?, Unit> {

    override fun invoke(p1: Any?, p2: Any?) {
        (p1 as Composer)
        (p2 as Number).toInt()

        // Argument order must match b0.d's parameter order exactly, because several callbacks
        // share the same function type and a swap would still compile.
        b0.d(
            modifier,
            state,
            onSelect,
            onConfirm,
            onDismiss,
            onCheck,
            onBack,
            onAccept,
            onDecline,
            p1,
            androidx.compose.runtime.b.G(changedFlags or 1),
            defaultFlags
        )
    }
}
