/*
 * Supplies a scope extension that launches a coroutine in the receiver scope, feeding the view
 * model's pickuppersState into the fragment's adapter through ViewModelEventCollector.
 */
package com.sytaria.hiyoko.family.ui.menu.pickupper.list

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LaunchErrorCollectorScope(
    private val fragment: PickupperListFragment,
) {
    fun CoroutineScope.launchErrorCollector() = launch {
        ViewModelEventCollector(fragment).collect()
    }
}
