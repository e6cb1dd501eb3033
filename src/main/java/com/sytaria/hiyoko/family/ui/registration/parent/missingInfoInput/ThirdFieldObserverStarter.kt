/*
 * Starts LogoutStateCollectCoroutine for the fragment in a child coroutine of the receiver scope.
 * It returns at once, without waiting.
 */
package com.sytaria.hiyoko.family.ui.registration.parent.missingInfoInput

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun CoroutineScope.ThirdFieldObserverStarter(fragment: InputMissingInfoFragment) {
    launch {
        LogoutStateCollectCoroutine(fragment)
    }
}
