/*
 * Launches ObserveModelStateLambda, bound to the fragment with a null second argument, as a new
 * coroutine in whatever scope it receives.
 */
package com.sytaria.hiyoko.family.ui.menu.pickupper

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PickupperLaunchContinuation(private val pf: AddPickupperFragment) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        scope.launch(block = ObserveModelStateLambda(pf, null))
    }
}
