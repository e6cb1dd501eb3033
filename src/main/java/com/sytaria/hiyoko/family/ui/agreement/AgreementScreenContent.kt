/*
 * Captures the arguments of one composable call and replays them later as a function that takes a
 * Composer. Each constructor stores its arguments in untyped fields and fixes kind. invoke
 * switches on kind and casts the fields back to the types that constructor received. It then
 * forwards them, with the Composer and the adjusted flags, to b0.c for kind 0 or to
 * DocumentationDetailState for kind 1.
 */
package com.sytaria.hiyoko.family.ui.agreement

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

import com.google.firebase.crashlytics.internal.model.b0
import com.sytaria.hiyoko.family.ui.documentation.detail.DocumentationDetailState
import com.sytaria.hiyoko.family.ui.documentation.detail.DocumentationDetailUiState

class AgreementScreenContent : Function2<Any?, Any?, Unit> {
    /**
     * 0 when built from AgreementParams and 1 when built from DocumentationDetailUiState; invoke
     * relies on this value to choose its casts.
     */
    private val kind: Int
    private val modifier: Modifier
    private val state: Any
    private val onSelect: Any
    private val onConfirm: Any
    /**
     * Typed Any because the two constructors store callbacks of different arities in the same
     * fields; for example, onDismiss takes three arguments for kind 0 but none for kind 1.
     */
    private val onDismiss: Any
    private val changedFlags: Int

    constructor(
        modifier: Modifier,
        state: AgreementParams,
        onConfirm: Function2<Any?, Any?, Unit>,
        onDismiss: Function3<Any?, Any?, Any?, Unit>,
        onSelect: Function1<Any?, Unit>,
        changedFlags: Int
    ) {
        this.kind = 0
        this.modifier = modifier
        this.state = state
        this.onConfirm = onConfirm
        this.onDismiss = onDismiss
        this.onSelect = onSelect
        this.changedFlags = changedFlags
    }

    constructor(
        modifier: Modifier,
        state: DocumentationDetailUiState,
        onSelect: Function1<Any?, Unit>,
        onConfirm: Function1<Any?, Unit>,
        onDismiss: Function0<Unit>,
        changedFlags: Int
    ) {
        this.kind = 1
        this.modifier = modifier
        this.state = state
        this.onSelect = onSelect
        this.onConfirm = onConfirm
        this.onDismiss = onDismiss
        this.changedFlags = changedFlags
    }

    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            0 -> {
                val p1 = p1 as Composer
                (p2 as Number).toInt()

                // The low bit is set on changedFlags before forwarding: for example, 4 becomes 5
                // and 5 stays 5.
                b0.c(
                    modifier,
                    state as AgreementParams,
                    onConfirm as Function2<Any?, Any?, Unit>,
                    onDismiss as Function3<Any?, Any?, Any?, Unit>,
                    onSelect as Function1<Any?, Unit>,
                    p1,
                    androidx.compose.runtime.b.G(changedFlags or 1)
                )
            }
            else -> {
                val p1 = p1 as Composer
                (p2 as Number).toInt()

                DocumentationDetailState(
                    modifier,
                    state as DocumentationDetailUiState,
                    onSelect as Function1<Any?, Unit>,
                    onConfirm as Function1<Any?, Unit>,
                    onDismiss as Function0<Unit>,
                    p1,
                    androidx.compose.runtime.b.G(changedFlags or 1)
                )
            }
        }
    }
}
