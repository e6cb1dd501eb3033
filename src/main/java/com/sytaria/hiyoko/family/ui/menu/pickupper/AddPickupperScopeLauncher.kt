/*
 * Starts the phone error observer as a child of scope and returns without waiting for it.
 */
package com.sytaria.hiyoko.family.ui.menu.pickupper

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun AddPickupperScopeLauncher(
    scope: CoroutineScope,
    addPickupperFragment: AddPickupperFragment
) {
    scope.launch {
        AddPickupperStateObserver(addPickupperFragment)
    }
}
