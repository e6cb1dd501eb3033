package com.sytaria.hiyoko.family.ui.menu.pickupper

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

// The add screen's state and collector under the names its launchers use (the continuation argument is unused).
internal val AddPickupperViewModel.createPickupperUiState get() = uiState

@Suppress("UNUSED_PARAMETER")
internal fun ObserveModelStateLambda(fragment: AddPickupperFragment, c: Continuation<*>?): suspend CoroutineScope.() -> Unit =
    { observeModelStateLambda(fragment) }
