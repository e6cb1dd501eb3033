/*
 * Launches a child coroutine in the given scope that constructs a PickupperDetailDataObserver for
 * the fragment.
 */
package com.sytaria.hiyoko.family.ui.menu.pickupper.detail

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DetailCollectorLauncher(private val fragment: PickupperDetailFragment) {
    fun start(scope: CoroutineScope) {
        scope.launch {
            PickupperDetailDataObserver(fragment)
        }
    }
}
