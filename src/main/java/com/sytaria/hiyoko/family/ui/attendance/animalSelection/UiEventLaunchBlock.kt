/*
 * Starts a coroutine in the supplied scope that collects UI events and returns without waiting for
 * it.
 */
package com.sytaria.hiyoko.family.ui.attendance.animalSelection

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class UiEventLaunchBlock(
    private val fragment: AnimalSelectionFragment,
) {
    operator fun invoke(flowValue: CoroutineScope) {
        flowValue.launch {
            UiEventCollectBlock(fragment)()
        }
    }
}
