/*
 * Launches a coroutine in this scope that creates an AddPickupperAccountCollector for the
 * fragment.
 */
package com.sytaria.hiyoko.family.ui.menu.pickupper

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun CoroutineScope.launchSecondaryCollectLambda (
    fragment: AddPickupperFragment
) {
    launch { AddPickupperAccountCollector(fragment) }
}
